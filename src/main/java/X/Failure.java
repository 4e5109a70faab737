package X;

/** A failed query. */
public final class Failure extends Result {
    private final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }
}
