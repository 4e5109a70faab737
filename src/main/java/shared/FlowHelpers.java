package shared;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines.flow first(predicate). */
public final class FlowHelpers {
    private FlowHelpers() {
    }

    public static Object awaitFirst(SuspendContinuation frame, StatePredicate predicate) {
        return CoroutineMarkers.fromKotlin(FlowKt.first(predicate.state.flow, predicate, frame));
    }

    public static Object firstMatching(SuspendContinuation frame, RepositoryTask predicate, CombinedFlow flow) {
        return CoroutineMarkers.fromKotlin(FlowKt.first(flow.flow, (Function2) predicate, frame));
    }
}
