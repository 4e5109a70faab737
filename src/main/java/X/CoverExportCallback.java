package X;

import instagram.features.creation.capture.quickcapture.sundial.ClipsPostCaptureController;

/** Keeps the exported cover's path on the controller and opens the share sheet. */
public final class CoverExportCallback {
    public final ClipsPostCaptureController controller;

    public CoverExportCallback(ClipsPostCaptureController controller) {
        this.controller = controller;
    }

    public void onExported(String path) {
        controller.coverPath = path;
        ClipsPostCaptureController.openShareSheet(controller);
    }
}
