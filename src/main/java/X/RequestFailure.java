package X;

/** A failed GraphQL request. */
public final class RequestFailure extends RequestOutcome {
    public final Throwable error;

    public RequestFailure(Throwable error) {
        this.error = error;
    }
}
