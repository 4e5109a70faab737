package X;

import android.view.ViewGroup;

import com.dalnera.common.session.UserSession;

import instagram.features.creation.capture.quickcapture.sundial.ClipsPostCaptureController;

public final class StickyToastControllers {
    private StickyToastControllers() {
    }

    /** Creates the controller's sticky toast in the container and hands it to the controller. */
    public static StickyToastController create(ViewGroup container, UserSession session,
            ClipsPostCaptureController controller) {
        StickyToastController toastController = new StickyToastController(container);
        controller.stickyToastController = toastController;
        return toastController;
    }
}
