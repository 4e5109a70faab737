package X;

import android.view.ViewGroup;

import instagram.features.creation.capture.quickcapture.sundial.ClipsPostCaptureController;

/** Where the sticky toast sits on the editor. */
public final class ToastLayout {
    private ToastLayout() {
    }

    public static ViewGroup getContainer(ClipsPostCaptureController controller, int compact) {
        return controller.containerLayout;
    }

    /** In the compact layout the toast is lifted by the offset in toastOffsetFlow. */
    public static void updateMargins(ClipsPostCaptureController controller, int compact) {
        StickyToastController toastController = controller.stickyToastController;
        if (toastController == null || toastController.view == null) {
            return;
        }
        Object offset = controller.toastOffsetFlow.getValue();
        int offsetPx = compact != 0 && offset instanceof Integer ? (Integer) offset : 0;
        toastController.view.setTranslationY(-offsetPx);
    }
}
