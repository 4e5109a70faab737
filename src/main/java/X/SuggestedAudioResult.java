package X;

public final class SuggestedAudioResult {
    private final SuggestedTrack track;

    public SuggestedAudioResult(SuggestedTrack track) {
        this.track = track;
    }

    public SuggestedTrack getTrack() {
        return track;
    }
}
