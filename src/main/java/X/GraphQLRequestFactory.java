package X;

import java.util.ArrayList;
import java.util.Map;

/** Makes GraphQL queries; the last argument makes the query's response data. */
public final class GraphQLRequestFactory {
    private GraphQLRequestFactory() {
    }

    public static Object create(GraphQLQueryConfig config, String name, String rootField, ArrayList<String> tags,
            Map params, Map variables, ResponseParser options) {
        return new GraphQLRequest("query", name, rootField, params, variables, options);
    }
}
