package X;

/** The audio an audio pivot page is about. */
public class AudioModel {
    public final TreeModel tree;

    public AudioModel(TreeModel tree) {
        this.tree = tree;
    }

    public String getAssetId() {
        return tree.getString("audio_asset_id");
    }

    /** Whether the asset is flagged (saved) for the user. */
    public boolean hasAssetFlag() {
        return tree.getBoolean("is_saved");
    }
}
