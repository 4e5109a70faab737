package shared;

/** A video file: where it came from, where it is, its size, durations and rotation. */
public final class VideoInfo {
    public final String sourcePath;
    public final String filePath;
    public final int width;
    public final int height;
    public final int durationMs;
    public final int trimmedDurationMs;
    public final int rotation;

    public VideoInfo(String sourcePath, String filePath, int width, int height, int durationMs, int trimmedDurationMs, int rotation) {
        this.sourcePath = sourcePath;
        this.filePath = filePath;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.trimmedDurationMs = trimmedDurationMs;
        this.rotation = rotation;
    }
}
