package X;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Converts between kotlin's suspension marker and the project's. */
public final class Coroutines {
    private Coroutines() {
    }

    public static Object fromKotlin(Object result) {
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? _02qi.COROUTINE_SUSPENDED : result;
    }

    public static Object toKotlin(Object result) {
        return result == _02qi.COROUTINE_SUSPENDED ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : result;
    }
}
