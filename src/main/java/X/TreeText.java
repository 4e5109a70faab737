package X;

/** The text of a text node. */
public final class TreeText {
    private static final int TEXT = "text".hashCode();

    private TreeText() {
    }

    public static String read(GraphQLTree tree) {
        return tree == null ? null : tree.getString(TEXT);
    }
}
