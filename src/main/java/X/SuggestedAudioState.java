package X;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The latest audio suggestion for the clip (a SuggestedAudioResult, or null). */
public final class SuggestedAudioState {
    public final MutableStateFlow suggestion = StateFlowKt.MutableStateFlow(null);
}
