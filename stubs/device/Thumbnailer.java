/*
 * Stand-in for the frame extractor that makes subject thumbnails: for a video (a TinyVideo or a mask
 * video) it writes a thumbnail file "TINYTHUMB width height timeMs" of the frame at or before the time.
 */
package device;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public final class Thumbnailer {
    private Thumbnailer() {
    }

    public static File write(File video, long timeMs, File out) {
        try {
            List<String> lines = Files.readAllLines(video.toPath(), StandardCharsets.UTF_8);
            String[] header = lines.get(0).split(" ");
            long frame = -1;
            for (String line : lines.subList(1, lines.size())) {
                long t = Long.parseLong(line.split(" ")[0]);
                if (t <= timeMs) {
                    frame = Math.max(frame, t);
                }
            }
            if (frame < 0) {
                throw new IOException("no frame at " + timeMs + " ms in " + video);
            }
            out.getParentFile().mkdirs();
            Files.writeString(out.toPath(), "TINYTHUMB " + header[1] + " " + header[2] + " " + frame + "\n");
            return out;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
