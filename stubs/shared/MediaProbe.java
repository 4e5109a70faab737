/*
 * Stand-in for the device's media probe (metadata extraction): reads duration, size, rotation and
 * frame rate from the file (the device.TinyVideo container).
 */
package shared;

import device.TinyVideo;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class MediaProbe {
    public static VideoMetadata read(MediaProbe probe, File file) {
        TinyVideo video = probe.open(file);
        return new VideoMetadata(video.durationMs, video.width, video.height, video.rotation);
    }

    /** The file's frame rate, or null when the file can't be read. */
    public static Float frameRate(MediaProbe probe, File file) {
        try {
            return TinyVideo.read(file).fps;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private TinyVideo open(File file) {
        try {
            return TinyVideo.read(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
