package X;

import java.util.Collection;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** One reels capture: its draft, the formats templates support and whether templates are on. */
public final class ClipsCaptureSession {
    public CaptureDraft draft;
    public Collection templateFormats;
    public final MutableStateFlow templateEnabledFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
