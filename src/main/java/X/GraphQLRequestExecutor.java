package X;

import java.io.IOException;

/** Runs GraphQL requests through a service; the answer comes as a query response. */
public class GraphQLRequestExecutor {
    public final GraphQLService service;

    public GraphQLRequestExecutor(GraphQLService service) {
        this.service = service;
    }

    public GraphQLQueryResponse execute(GraphQLRequest request) throws IOException {
        return new GraphQLQueryResponse(service.execute(request));
    }
}
