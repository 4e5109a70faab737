package shared;

import com.facebook.graphql.modelutil.GraphQLData;

/** Optional int fields. */
public final class IntFields {
    private IntFields() {
    }

    public static Integer getInt(GraphQLData node, int key) {
        return node.getOptionalInt(key);
    }
}
