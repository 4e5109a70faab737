/*
 * Stand-in for part of the device's media transcoding engine (codecs, muxers, pipelines), which runs
 * on hardware codecs and is not available here; this part only carries settings.
 */
package shared;

import android.content.Context;

public final class LegacyMuxerFactories {
    private LegacyMuxerFactories() {
    }

    public static LegacyMuxerProvider create(Context context, boolean option) {
        return new LegacyMuxerProvider();
    }
}
