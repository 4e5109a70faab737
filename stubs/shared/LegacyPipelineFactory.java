/*
 * Stand-in for the device's legacy transcoding pipeline (see PipelineFactory).
 */
package shared;

import android.content.Context;

public final class LegacyPipelineFactory extends PipelineFactory {
    public LegacyPipelineFactory(Context context, CacheDirProvider cacheDir, Object first, Object second, CodecFactory codecs,
            FrameQueueConfig queueConfig, LegacyFrameProcessorConfig frameConfig, LegacyDecoderFactory decoders,
            LegacyMuxerConfig muxerConfig) {
        super(cacheDir);
    }
}
