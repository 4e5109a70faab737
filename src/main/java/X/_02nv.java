package X;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** kotlin.coroutines.intrinsics: the continuation wrapped by its context's interceptor. */
public final class _02nv {
    private _02nv() {
    }

    public static _02nh A02(_02nh continuation) {
        Continuation<Object> intercepted = IntrinsicsKt.intercepted(continuation);
        return intercepted instanceof _02nh ? (_02nh) intercepted : Coroutines.wrap(intercepted);
    }
}
