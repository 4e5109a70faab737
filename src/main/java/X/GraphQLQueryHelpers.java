package X;

/** Query configurations. */
public final class GraphQLQueryHelpers {
    private GraphQLQueryHelpers() {
    }

    public static GraphQLQueryConfig defaultQueryConfig() {
        return new GraphQLQueryConfig();
    }
}
