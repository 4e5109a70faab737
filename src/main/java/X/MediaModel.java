package X;

/** A media item, read from its tree. */
public final class MediaModel {
    public final TreeModel tree;

    public MediaModel(TreeModel tree) {
        this.tree = tree;
    }

    public String getId() {
        return tree.getString("id");
    }
}
