package X;

import android.graphics.drawable.ColorDrawable;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The template overlay; templateDict holds the template built from the edit, or null. */
public class TemplateDrawable extends ColorDrawable {
    public final MutableStateFlow templateDict = StateFlowKt.MutableStateFlow(null);
}
