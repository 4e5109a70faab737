package shared;

import kotlinx.coroutines.DelayKt;

/** kotlinx.coroutines delay. */
public final class Delays {
    private Delays() {
    }

    public static Object delay(SuspendContinuation frame, long timeMillis) {
        return CoroutineMarkers.fromKotlin(DelayKt.delay(timeMillis, frame));
    }
}
