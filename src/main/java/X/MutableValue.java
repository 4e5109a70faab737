package X;

import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/** An observable value: a shared flow that replays its latest emission to new collectors. */
public final class MutableValue {
    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    public Object getValue() {
        List cache = flow.getReplayCache();
        return cache.isEmpty() ? null : cache.get(cache.size() - 1);
    }

    public void setValue(Object value) {
        flow.tryEmit(value);
    }
}
