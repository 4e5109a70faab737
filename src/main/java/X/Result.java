package X;

/** The result of a GraphQL query: success with the parsed answer, or failure. */
public abstract class Result {
}
