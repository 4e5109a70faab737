package X;

import com.facebook.graphql.modelutil.GraphQLData;

/** Reads trees. */
public final class GraphQLTreeUtils {
    private static final int ID = "id".hashCode();

    private GraphQLTreeUtils() {
    }

    public static String getId(GraphQLData tree) {
        return tree.getOptionalString(ID);
    }
}
