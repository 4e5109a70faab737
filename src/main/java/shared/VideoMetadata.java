package shared;

/** What a media probe reads from a video file. */
public final class VideoMetadata {
    public final long durationMs;
    public final int width;
    public final int height;
    public final int rotation;

    public VideoMetadata(long durationMs, int width, int height, int rotation) {
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }
}
