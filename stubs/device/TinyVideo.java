/*
 * Stand-in for video files as the device's media stack reads and writes them: a tiny container of our
 * own. A text header line "TINYVIDEO width height rotation fps durationMs bitrate", then one line per
 * frame with its time in ms. The transcoder, pipeline and probe stand-ins read and write it.
 */
package device;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class TinyVideo {
    private static final String MAGIC = "TINYVIDEO";

    public int width;
    public int height;
    public int rotation;
    public float fps;
    public long durationMs;
    public int bitrate;
    public final List<Long> frames = new ArrayList<>();

    /** A clip with a frame every 1000/fps ms over its duration. */
    public static TinyVideo of(int width, int height, int rotation, float fps, long durationMs) {
        TinyVideo video = new TinyVideo();
        video.width = width;
        video.height = height;
        video.rotation = rotation;
        video.fps = fps;
        video.durationMs = durationMs;
        for (int i = 0; fps > 0 && i * 1000.0 / fps < durationMs; i++) {
            video.frames.add(Math.round(i * 1000.0 / fps));
        }
        return video;
    }

    public static TinyVideo read(File file) throws IOException {
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        String[] header = lines.isEmpty() ? new String[0] : lines.get(0).split(" ");
        if (header.length != 7 || !MAGIC.equals(header[0])) {
            throw new IOException("not a video file: " + file);
        }
        TinyVideo video = new TinyVideo();
        video.width = Integer.parseInt(header[1]);
        video.height = Integer.parseInt(header[2]);
        video.rotation = Integer.parseInt(header[3]);
        video.fps = Float.parseFloat(header[4]);
        video.durationMs = Long.parseLong(header[5]);
        video.bitrate = Integer.parseInt(header[6]);
        for (String line : lines.subList(1, lines.size())) {
            video.frames.add(Long.parseLong(line));
        }
        return video;
    }

    public void write(File file) throws IOException {
        StringBuilder text = new StringBuilder(MAGIC).append(' ').append(width).append(' ').append(height).append(' ')
                .append(rotation).append(' ').append(fps).append(' ').append(durationMs).append(' ').append(bitrate).append('\n');
        for (long frame : frames) {
            text.append(frame).append('\n');
        }
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The frames in [startMs, endMs), shifted to start at 0; with a frame-rate cap, frames closer than
     * 1000/cap ms to the last kept one are dropped.
     */
    public TinyVideo trim(long startMs, long endMs, Float maxFps) {
        TinyVideo out = new TinyVideo();
        out.width = width;
        out.height = height;
        out.rotation = rotation;
        out.bitrate = bitrate;
        out.durationMs = Math.min(endMs, durationMs) - startMs;
        out.fps = maxFps != null ? Math.min(fps, maxFps) : fps;
        double minGap = maxFps != null && maxFps > 0 ? 1000.0 / maxFps : 0;
        Long last = null;
        for (long frame : frames) {
            if (frame >= startMs && frame < endMs && (last == null || frame - last >= minGap - 0.5)) {
                out.frames.add(frame - startMs);
                last = frame;
            }
        }
        return out;
    }
}
