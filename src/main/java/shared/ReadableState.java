package shared;

import kotlinx.coroutines.flow.StateFlow;

/** A read-only state flow (kotlinx StateFlow). */
public class ReadableState {
    public final StateFlow flow;

    public ReadableState(StateFlow flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return flow.getValue();
    }
}
