package X;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * kotlinx.coroutines.delay for the written-out state machines: the wait runs on the delay of the
 * frame's coroutine context, and Kotlin's suspended marker becomes SuspendState's.
 */
public final class DelayHelper {
    private DelayHelper() {
    }

    public static Object delay(SuspendCallback frame, long timeMillis) {
        Object result = DelayKt.delay(timeMillis, frame);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? SuspendState.COROUTINE_SUSPENDED : result;
    }
}
