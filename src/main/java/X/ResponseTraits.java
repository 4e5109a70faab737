package X;

/** What a response says of the login: handled (the server accepted the request), retryable. */
public final class ResponseTraits {
    public final boolean handled;
    public final boolean retryable;

    public ResponseTraits(boolean handled, boolean retryable) {
        this.handled = handled;
        this.retryable = retryable;
    }
}
