package shared;

import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.ClipInfo;

/** Clip info of a video source. */
public final class ClipInfoFactory {
    private ClipInfoFactory() {
    }

    public static ClipInfo create(UserSession session, VideoSource source, Object unused, int width, int height) {
        return new ClipInfo(source.path, width, height);
    }
}
