package X;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Converts between these continuations and Kotlin's, and between the two suspension markers. */
public final class KotlinContinuations {
    private KotlinContinuations() {
    }

    public static Continuation<Object> toKotlin(SuspendContinuation continuation) {
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }

    public static SuspendContinuation fromKotlin(Continuation<Object> continuation) {
        return continuation::resumeWith;
    }

    /** A value returned by a Kotlin suspend function, with Kotlin's marker turned into ours. */
    public static Object fromKotlinResult(Object value) {
        return value == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? CoroutineState.COROUTINE_SUSPENDED : value;
    }

    /** A value returned by one of ours, with our marker turned into Kotlin's. */
    public static Object toKotlinResult(Object value) {
        return value == CoroutineState.COROUTINE_SUSPENDED ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : value;
    }
}
