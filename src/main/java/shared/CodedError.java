package shared;

/** The error a fetch gives its caller: the failure and its code. */
public final class CodedError extends ErrorCause {
    public final Throwable throwable;
    public final int code;

    public CodedError(Throwable throwable, int code) {
        this.throwable = throwable;
        this.code = code;
    }
}
