/*
 * Stand-in for the device's default transcoding pipeline (see PipelineFactory).
 */
package shared;

import android.content.Context;

public final class DefaultPipelineFactory extends PipelineFactory {
    public DefaultPipelineFactory(Context context, CacheDirProvider cacheDir, CodecFactory codecs, CodecOptions options,
            FrameProcessorConfig frameConfig, DecoderFactory decoders, MuxerConfig muxerConfig) {
        super(cacheDir);
    }
}
