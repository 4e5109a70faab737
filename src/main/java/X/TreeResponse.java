package X;

/** A GraphQL answer holding its response tree. */
public final class TreeResponse {
    private final Object tree;

    public TreeResponse(Object tree) {
        this.tree = tree;
    }

    public Object getTree() {
        return tree;
    }
}
