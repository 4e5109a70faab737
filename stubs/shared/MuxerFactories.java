/*
 * Stand-in for part of the device's media transcoding engine (codecs, muxers, pipelines), which runs
 * on hardware codecs and is not available here; this part only carries settings.
 */
package shared;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class MuxerFactories {
    private MuxerFactories() {
    }

    public static MuxerProvider create(Context context, Object unused, UserSession session, boolean first, boolean second) {
        return new MuxerProvider();
    }
}
