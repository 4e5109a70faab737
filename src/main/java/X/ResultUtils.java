package X;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.Iterator;

/** Query variables and node iteration. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static ParamsMap newParamsMap() {
        return new ParamsMap();
    }

    public static GraphQLData nextGraphQLData(Iterator iterator) {
        return (GraphQLData) iterator.next();
    }
}
