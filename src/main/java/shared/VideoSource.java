package shared;

import com.dalnera.common.gallery.Medium;

/** The video an upload is made from. */
public final class VideoSource {
    public final Medium medium;
    public final String path;
    public final int width;
    public final int height;
    public final int durationMs;
    public final int kind;

    public VideoSource(Medium medium, int width, int height, int kind) {
        this.medium = medium;
        this.path = medium.path;
        this.width = width;
        this.height = height;
        this.durationMs = medium.durationMs;
        this.kind = kind;
    }
}
