package X;

/** A query's variables as it builds them. */
public abstract class UnifiedUserQueryBuilder {
    public final GraphQLParams queryParams = new GraphQLParams();
    public final GraphQLParams queryVariables = new GraphQLParams();
}
