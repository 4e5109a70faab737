package X;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class MediaLoaders {
    private MediaLoaders() {
    }

    public static MediaLoader create(Context context, UserSession session) {
        return new MediaLoader(context);
    }
}
