package X;

import java.util.List;
import java.util.Map;

/** Makes GraphQL requests. */
public final class GraphQLRequests {
    private GraphQLRequests() {
    }

    public static GraphQLRequest newQuery(RequestVariables variables, String name, String rootField, List<String> tags,
            Map params, Map extraParams, ResponseParser parser) {
        return new GraphQLRequest("query", name, rootField, params, extraParams, parser);
    }

    public static GraphQLRequest newMutation(RequestVariables variables, String name, String rootField, List<String> tags,
            Map params, Map extraParams, ResponseParser parser) {
        return new GraphQLRequest("mutation", name, rootField, params, extraParams, parser);
    }
}
