package X;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Converts between kotlin's suspension marker and the project's, and wraps kotlin continuations. */
public final class Coroutines {
    private Coroutines() {
    }

    public static Object fromKotlin(Object result) {
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? _02qi.COROUTINE_SUSPENDED : result;
    }

    public static Object toKotlin(Object result) {
        return result == _02qi.COROUTINE_SUSPENDED ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : result;
    }

    public static _02nh wrap(Continuation<Object> continuation) {
        if (continuation instanceof _02nh) {
            return (_02nh) continuation;
        }
        return new _02nh() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
