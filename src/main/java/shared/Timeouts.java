package shared;

import kotlinx.coroutines.TimeoutKt;

/** kotlinx.coroutines withTimeout. */
public final class Timeouts {
    private Timeouts() {
    }

    public static Object withTimeout(SuspendContinuation frame, UploadStateWaiter block, long timeMillis) {
        return CoroutineMarkers.fromKotlin(TimeoutKt.withTimeout(timeMillis, block, frame));
    }
}
