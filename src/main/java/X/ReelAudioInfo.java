package X;

/** A reel's audio: its asset info and an id or title. */
public final class ReelAudioInfo {
    public final AudioAssetInfo assetInfo;
    public final String assetId;

    ReelAudioInfo(AudioAssetInfo assetInfo, String assetId) {
        this.assetInfo = assetInfo;
        this.assetId = assetId;
    }
}
