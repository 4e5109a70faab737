package X;

import kotlin.ResultKt;

/** kotlin.ResultKt: throws the exception held by a failed result. */
public final class _03kx {
    private _03kx() {
    }

    public static void A01(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
