package shared;

import com.facebook.graphql.modelutil.GraphQLData;

/** String fields of comments and their authors. */
public final class StringFields {
    private static final int PK = "pk".hashCode();
    private static final int TEXT = "text".hashCode();
    private static final int DESCRIPTION = "description".hashCode();

    private StringFields() {
    }

    /** A comment's primary key. */
    public static String getPk(GraphQLData node) {
        return node.getOptionalString(PK);
    }

    /** An author's text. */
    public static String getText(GraphQLData node) {
        return node.getOptionalString(TEXT);
    }

    /** An author's description. */
    public static String getDescription(GraphQLData node) {
        return node.getOptionalString(DESCRIPTION);
    }
}
