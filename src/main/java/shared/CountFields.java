package shared;

import com.facebook.graphql.modelutil.GraphQLData;

/** A comment's count. */
public final class CountFields {
    private static final int COUNT = "count".hashCode();

    private CountFields() {
    }

    public static int getCount(GraphQLData node) {
        return node.getIntValue(COUNT);
    }
}
