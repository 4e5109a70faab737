package X;

/** How a query is run: the default configuration. */
public final class GraphQLQueryConfig {
}
