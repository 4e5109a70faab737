/*
 * Stand-in for the decoder of subject-mask videos: reads a mask video in our own text container, a
 * header "TINYMASK width height durationMs" and one line per frame "timeMs subjects", where subjects
 * is the subject count, "-" for a frame without metadata or "?" for unusable metadata.
 */
package device;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class MaskVideoDecoder {
    public static final class Frame {
        public final long timeMs;
        public final boolean hasMetadata;
        public final boolean usable;
        public final int subjects;

        Frame(long timeMs, boolean hasMetadata, boolean usable, int subjects) {
            this.timeMs = timeMs;
            this.hasMetadata = hasMetadata;
            this.usable = usable;
            this.subjects = subjects;
        }
    }

    public static final class Mask {
        public int width;
        public int height;
        public long durationMs;
        public final List<Frame> frames = new ArrayList<>();
    }

    private MaskVideoDecoder() {
    }

    public static Mask decode(File file) throws IOException {
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        String[] header = lines.isEmpty() ? new String[0] : lines.get(0).split(" ");
        if (header.length != 4 || !"TINYMASK".equals(header[0])) {
            throw new IOException("not a mask video: " + file);
        }
        Mask mask = new Mask();
        mask.width = Integer.parseInt(header[1]);
        mask.height = Integer.parseInt(header[2]);
        mask.durationMs = Long.parseLong(header[3]);
        for (String line : lines.subList(1, lines.size())) {
            String[] parts = line.split(" ");
            long time = Long.parseLong(parts[0]);
            switch (parts[1]) {
                case "-":
                    mask.frames.add(new Frame(time, false, false, 0));
                    break;
                case "?":
                    mask.frames.add(new Frame(time, true, false, 0));
                    break;
                default:
                    mask.frames.add(new Frame(time, true, true, Integer.parseInt(parts[1])));
            }
        }
        return mask;
    }
}
