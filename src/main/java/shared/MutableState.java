package shared;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A mutable state flow (kotlinx MutableStateFlow). */
public final class MutableState extends ReadableState {
    public MutableState(Object initial) {
        super(StateFlowKt.MutableStateFlow(initial));
    }

    public void setValue(Object value) {
        ((MutableStateFlow) flow).setValue(value);
    }

    public boolean compareAndSet(Object expected, Object value) {
        return ((MutableStateFlow) flow).compareAndSet(expected, value);
    }

    /** A read-only view of this flow. */
    public ReadableState asReadable() {
        return new ReadableState(flow);
    }
}
