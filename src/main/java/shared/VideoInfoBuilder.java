package shared;

/** Builds the VideoInfo of a file that is its own source. */
public final class VideoInfoBuilder {
    public String path;
    public int width;
    public int height;
    public int durationMs;
    public int trimmedDurationMs;
    public int rotation;

    public VideoInfo build() {
        return new VideoInfo(path, path, width, height, durationMs, trimmedDurationMs, rotation);
    }
}
