package X;

/** One reel of a page: its media and its audio info (null when none). */
public final class ReelEntry {
    public final ReelAudioInfo audioInfo;
    public final MediaModel media;
    public final boolean flag;

    public ReelEntry(ReelAudioInfo audioInfo, MediaModel media, boolean flag) {
        this.audioInfo = audioInfo;
        this.media = media;
        this.flag = flag;
    }
}
