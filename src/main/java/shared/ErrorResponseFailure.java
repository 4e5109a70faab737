package shared;

/** A fetch the server answered with an error response. */
public final class ErrorResponseFailure extends ErrorCause {
    public final Object response;
    private final Throwable throwable;

    public ErrorResponseFailure(Object response, Throwable throwable) {
        this.response = response;
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
