package X;

import instagram.features.creation.capture.quickcapture.sundial.ClipsPostCaptureController;

/** Shows the sticky toast that was held back while the editor was busy. */
public final class PendingToastRunnable implements Runnable {
    private final ClipsPostCaptureController controller;

    public PendingToastRunnable(ClipsPostCaptureController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        ClipsPostCaptureController.maybeShowAudioUpsellToast(null, controller);
    }
}
