package X;

/** An audio asset, read from its tree. */
public final class AudioAssetInfo {
    public final TreeModel tree;

    public AudioAssetInfo(TreeModel tree) {
        this.tree = tree;
    }
}
