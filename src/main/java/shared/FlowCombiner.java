package shared;

import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines.flow combine of two state flows. */
public final class FlowCombiner {
    private FlowCombiner() {
    }

    public static CombinedFlow combine(PairCombiner transform, ReadableState first, MutableState second) {
        return new CombinedFlow(FlowKt.combine(first.flow, second.flow, transform));
    }
}
