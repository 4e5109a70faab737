package X;

import java.util.Objects;

/** Audio to restore into the editor from a draft. */
public final class AudioDraftInfo {
    public final String audioAssetId;
    public final String title;
    public final String originalMediaId;
    public final boolean isOriginalAudio;
    public final Long startTimeMs;

    public AudioDraftInfo(String audioAssetId, String title, String originalMediaId, boolean isOriginalAudio,
            Long startTimeMs) {
        this.audioAssetId = audioAssetId;
        this.title = title;
        this.originalMediaId = originalMediaId;
        this.isOriginalAudio = isOriginalAudio;
        this.startTimeMs = startTimeMs;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AudioDraftInfo)) {
            return false;
        }
        AudioDraftInfo info = (AudioDraftInfo) other;
        return Objects.equals(audioAssetId, info.audioAssetId) && Objects.equals(title, info.title)
                && Objects.equals(originalMediaId, info.originalMediaId) && isOriginalAudio == info.isOriginalAudio
                && Objects.equals(startTimeMs, info.startTimeMs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(audioAssetId, title, originalMediaId, isOriginalAudio, startTimeMs);
    }
}
