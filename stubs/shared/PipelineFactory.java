/*
 * Stand-in for the device's transcoding pipeline (decoders, encoders, muxer on hardware codecs): renders
 * a composition to the output spec. It reads the composition's file (device.TinyVideo container), keeps
 * the frames of its range, applies the spec's rotation and size and bitrate, and writes the result to
 * the cache directory.
 */
package shared;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

import device.TinyVideo;

import java.io.File;
import java.io.IOException;

public abstract class PipelineFactory {
    private final CacheDirProvider cacheDir;

    protected PipelineFactory(CacheDirProvider cacheDir) {
        this.cacheDir = cacheDir;
    }

    public File render(MediaComposition composition, OutputSpec spec, String name) throws IOException {
        TinyVideo in = TinyVideo.read(composition.file);
        TinyVideo out = in.trim(composition.startUs / 1000, composition.endUs / 1000, null);
        if (out.frames.isEmpty()) {
            throw new IOException("nothing to render in " + composition.file);
        }
        if (spec.rotation != null) {
            out.rotation = ((in.rotation - spec.rotation) % 360 + 360) % 360;
        }
        out.width = spec.width;
        out.height = spec.height;
        out.bitrate = spec.bitrate;
        File file = new File(cacheDir.dir, name + ".mp4");
        out.write(file);
        return file;
    }
}
