package X;

/** Reads an account tree of the given schema: value is its username, or null. */
public final class TreeReader {
    public final Object value;

    public TreeReader(TreeSchema schema, TreeModel tree) {
        this.value = tree != null ? tree.getString("username") : null;
    }
}
