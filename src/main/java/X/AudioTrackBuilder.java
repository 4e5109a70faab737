package X;

import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;

public final class AudioTrackBuilder {
    public MusicAssetModel musicAsset;
    public int startMs;
    public int durationMs;

    public AudioOverlayTrack build() {
        AudioOverlayTrack track = new AudioOverlayTrack();
        track.musicAsset = musicAsset;
        track.audioAssetId = musicAsset != null ? musicAsset.audioAssetId : null;
        track.startMs = startMs;
        track.durationMs = durationMs;
        return track;
    }
}
