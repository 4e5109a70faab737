package shared;

/** A fetch stopped by an error before the server answered. */
public final class ThrowableFailure extends ErrorCause {
    public final Throwable throwable;

    public ThrowableFailure(Throwable throwable) {
        this.throwable = throwable;
    }
}
