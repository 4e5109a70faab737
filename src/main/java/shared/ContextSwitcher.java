package shared;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** kotlinx.coroutines withContext for the written-out suspend methods. */
public final class ContextSwitcher {
    private ContextSwitcher() {
    }

    public static Object withContext(SuspendContinuation frame, DispatcherRef dispatcher, Function2 block) {
        return CoroutineMarkers.fromKotlin(BuildersKt.withContext(dispatcher.context, block, frame));
    }
}
