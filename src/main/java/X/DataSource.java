package X;

/** Where GraphQL queries are run: the service they go through. */
public final class DataSource {
    public final GraphQLService service;

    public DataSource(GraphQLService service) {
        this.service = service;
    }
}
