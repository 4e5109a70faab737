package shared;

/** The error result of a fetch, with its code. */
public final class ErrorResults {
    private ErrorResults() {
    }

    public static Object errorResult(Throwable throwable, int code) {
        return new ErrorResult(new CodedError(throwable, code));
    }
}
