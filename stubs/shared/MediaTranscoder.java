/*
 * Stand-in for the device's media transcoder (MediaCodec based): reads the source file (device.TinyVideo
 * container), keeps the frames of the range at no more than the frame-rate cap, and writes them to the
 * output file. Gives nothing (null) when the source can't be read or the range holds no frame.
 */
package shared;

import device.TinyVideo;

import java.io.File;
import java.io.IOException;

public final class MediaTranscoder {
    /** Transcodes [startMs, endMs) of the source into the output; returns the output's metadata or null. */
    public VideoMetadata transcode(File source, File output, long startMs, long endMs, Integer frameRateCap, ProgressCallback progress) {
        TinyVideo video;
        try {
            video = TinyVideo.read(source);
        } catch (IOException e) {
            return null;
        }
        TinyVideo out = video.trim(startMs, endMs, frameRateCap == null ? null : frameRateCap.floatValue());
        if (out.frames.isEmpty()) {
            return null;
        }
        for (int i = 1; i <= out.frames.size(); i++) {
            progress.onProgress(i / (float) out.frames.size());
        }
        try {
            out.write(output);
        } catch (IOException e) {
            return null;
        }
        return new VideoMetadata(out.durationMs, out.width, out.height, out.rotation);
    }
}
