package X;

/** The outcome of a GraphQL request. */
public abstract class RequestOutcome {
}
