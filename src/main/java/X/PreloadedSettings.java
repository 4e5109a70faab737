package X;

import java.util.Collections;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The names of the camera settings that were preloaded for this capture. */
public final class PreloadedSettings {
    public final MutableStateFlow settingNames = StateFlowKt.MutableStateFlow(Collections.emptyList());
}
