package shared;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The project's "suspended" marker; it never equals Kotlin's own COROUTINE_SUSPENDED. */
public enum CoroutineMarkers {
    COROUTINE_SUSPENDED;

    /** Turns Kotlin's marker, returned by a kotlinx call, into this one. */
    public static Object fromKotlin(Object value) {
        return value == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? COROUTINE_SUSPENDED : value;
    }

    /** Turns this marker, returned by a Java suspend method, into Kotlin's. */
    public static Object toKotlin(Object value) {
        return value == COROUTINE_SUSPENDED ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : value;
    }
}
