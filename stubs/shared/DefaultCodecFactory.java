/*
 * Stand-in for part of the device's media transcoding engine (codecs, muxers, pipelines), which runs
 * on hardware codecs and is not available here; this part only carries settings.
 */
package shared;

import android.content.Context;

public final class DefaultCodecFactory implements CodecFactory {
    public final Context context;
    public final CodecOptions options;

    public DefaultCodecFactory(Context context, Object unused, CodecOptions options) {
        this.context = context;
        this.options = options;
    }
}
