package X;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.LinkedHashMap;

/** Binds call inputs and unwraps answers. */
public final class GraphQlUtils {
    private GraphQlUtils() {
    }

    public static GraphQlInput buildInput(QueryParamsBuilder input, ParamsMap params, String name) {
        params.put(name, new LinkedHashMap<>(((CallInput) input).fields));
        return new GraphQlInput(params);
    }

    /** The answer of a successful result; null when the server sent no data. */
    public static FeatureResponse unwrapResponse(Result result) {
        Object value = ((Success) result).value;
        return value == null ? null : new FeatureResponse((GraphQLData) value);
    }
}
