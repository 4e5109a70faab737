package X;

import kotlin.Result;

/** kotlin.Result: the exception of a failure value, or null. */
public final class ResultValues {
    private ResultValues() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
