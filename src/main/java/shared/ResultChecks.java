package shared;

import kotlin.ResultKt;

/** kotlin.Result checks for a resumed frame. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
