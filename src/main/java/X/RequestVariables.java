package X;

/** The variables a call input was bound into. */
public final class RequestVariables {
    public final GraphQLParams params;

    public RequestVariables(GraphQLParams params) {
        this.params = params;
    }
}
