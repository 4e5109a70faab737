package shared;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.Iterator;

/** Query variables and node reading. */
public final class GraphQLUtils {
    private GraphQLUtils() {
    }

    /** New variables, once the frame's result holds no failure. */
    public static ParamsBuilder createParams(Object result) {
        ResultCheck.throwOnFailure(result);
        return new ParamsBuilder();
    }

    public static GraphQLData nextNode(Iterator iterator) {
        return (GraphQLData) iterator.next();
    }

    /** A user's id. */
    public static String getStringValue(GraphQLData user) {
        return X.GraphQLTreeUtils.getId(user);
    }
}
