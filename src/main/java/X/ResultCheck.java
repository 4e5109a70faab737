package X;

import kotlin.ResultKt;

/** Rethrows the exception of a resumed failure. */
public final class ResultCheck {
    private ResultCheck() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
