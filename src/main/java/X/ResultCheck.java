package X;

import kotlin.ResultKt;

public final class ResultCheck {
    private ResultCheck() {
    }

    /**
     * Rethrows the exception of a failed kotlin.Result value; any other value passes.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
