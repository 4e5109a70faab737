package X;

public final class ReelAudioInfos {
    private ReelAudioInfos() {
    }

    public static ReelAudioInfo create(AudioAssetInfo assetInfo, String assetId) {
        return new ReelAudioInfo(assetInfo, assetId);
    }
}
