package shared;

import X.GraphQLRequest;
import X.ResponseParser;

import java.util.ArrayList;
import java.util.Map;

/**
 * Makes a GraphQL query known by its document name (it names no root field); the last argument
 * makes the query's response object.
 */
public final class RequestFactory {
    private RequestFactory() {
    }

    public static GraphQLRequest build(QueryRequest request, String name, Object requestConstant, ArrayList tags, Map params,
            Map defaultParams, ResponseParser queryDefaults) {
        return new GraphQLRequest("query", name, null, defaultParams, params, queryDefaults);
    }
}
