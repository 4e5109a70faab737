package X;

import kotlin.ResultKt;

/**
 * Rethrows the exception of a failed kotlin.Result value; any other value passes. The one body of
 * the twin names ResultChecks, ResultHelpers, shared.ResultCheck and shared.ResultChecks.
 */
public class ResultCheck {
    protected ResultCheck() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
