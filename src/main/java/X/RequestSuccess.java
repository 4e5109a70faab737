package X;

/** A GraphQL request's answer. */
public final class RequestSuccess extends RequestOutcome {
    public final Object value;

    public RequestSuccess(Object value) {
        this.value = value;
    }
}
