package X;

import instagram.features.creation.capture.quickcapture.sundial.ClipsPostCaptureController;

/** Schedules the prompt that was held back while the editor was busy. */
public final class PendingUpsellRunnable implements Runnable {
    private final ClipsPostCaptureController controller;

    public PendingUpsellRunnable(ClipsPostCaptureController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        ClipsPostCaptureController.maybeScheduleUpsell(controller);
    }
}
