/*
 * Stand-in for part of the device's media transcoding engine (codecs, muxers, pipelines), which runs
 * on hardware codecs and is not available here; this part only carries settings.
 */
package shared;

import android.content.Context;

public final class PooledCodecFactory implements CodecFactory {
    public final Context context;
    public final FrameQueueConfig queueConfig;
    public final boolean flag;

    public PooledCodecFactory(Context context, FrameQueueConfig queueConfig, boolean flag) {
        this.context = context;
        this.queueConfig = queueConfig;
        this.flag = flag;
    }
}
