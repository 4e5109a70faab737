package X;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The audio page's state (its header or its error), as a state flow. */
public final class AudioPageStateSink {
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);

    public void publish(Object value) {
        state.setValue(value);
    }
}
