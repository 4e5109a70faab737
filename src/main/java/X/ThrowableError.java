package X;

/** An ApiError that carries a throwable. */
public final class ThrowableError extends ApiError {
    public Throwable throwable;

    @Override
    public Throwable getThrowable() {
        return throwable;
    }
}
