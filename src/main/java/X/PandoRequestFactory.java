package X;

import com.facebook.pando.PandoGraphQLRequest;

import java.util.ArrayList;
import java.util.Map;

/** Makes GraphQL queries. */
public final class PandoRequestFactory {
    private PandoRequestFactory() {
    }

    public static PandoGraphQLRequest create(GraphQlInput input, String name, String rootField, ArrayList tags,
            Map params, Map variables, RequestOptions options) {
        return new GraphQLRequest("query", name, rootField, params, variables, options);
    }
}
