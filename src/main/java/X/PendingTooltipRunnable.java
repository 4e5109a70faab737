package X;

import instagram.features.creation.capture.quickcapture.sundial.ClipsPostCaptureController;

/** Shows the editor tooltip that was held back while the editor was busy. */
public final class PendingTooltipRunnable implements Runnable {
    private final ClipsPostCaptureController controller;

    public PendingTooltipRunnable(ClipsPostCaptureController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        new EditorTooltipRunnable(controller).run();
    }
}
