package X;

/** Which audio an audio pivot page is for. */
public final class AudioPivotMusicContext {
    public final String musicCanonicalId;
    public final boolean isOriginalSound;
    public final String originalSoundAssetId;
    public final String audioClusterId;
    public final String audioAssetId;
    public final String referrerMediaId;

    public AudioPivotMusicContext(String musicCanonicalId, boolean isOriginalSound, String originalSoundAssetId,
            String audioClusterId, String audioAssetId, String referrerMediaId) {
        this.musicCanonicalId = musicCanonicalId;
        this.isOriginalSound = isOriginalSound;
        this.originalSoundAssetId = originalSoundAssetId;
        this.audioClusterId = audioClusterId;
        this.audioAssetId = audioAssetId;
        this.referrerMediaId = referrerMediaId;
    }
}
