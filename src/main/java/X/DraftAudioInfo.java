package X;

/** The audio saved with a draft. */
public final class DraftAudioInfo {
    public String audioAssetId;
    public String title;
    public String originalMediaId;
    public boolean isOriginalAudio;
    public Long startTimeMs;
}
