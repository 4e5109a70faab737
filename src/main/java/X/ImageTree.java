package X;

/** An image node of a tree. */
public final class ImageTree {
    public final GraphQLTree tree;

    public ImageTree(GraphQLTree tree) {
        this.tree = tree;
    }
}
