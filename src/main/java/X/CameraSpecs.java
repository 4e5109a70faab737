package X;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.cameraspec.CameraSpec;

public final class CameraSpecs {
    private CameraSpecs() {
    }

    /** The spec used when none is stored: the preview's own size. */
    public static CameraSpec createDefault(UserSession session, int width, int height) {
        return new CameraSpec(width, height);
    }
}
