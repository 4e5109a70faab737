package X;

/** One metadata section of a media, as a tree. */
public final class MetadataSection {
    public final TreeModel tree;

    public MetadataSection(TreeModel tree) {
        this.tree = tree;
    }
}
