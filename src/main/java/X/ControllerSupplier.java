package X;

import instagram.features.creation.capture.quickcapture.sundial.ClipsPostCaptureController;

import kotlin.jvm.functions.Function0;

/** The controller's suppliers, by index. 26 gives the timeline's total duration in ms. */
public final class ControllerSupplier implements Function0 {
    private final ClipsPostCaptureController controller;
    private final int index;

    public ControllerSupplier(ClipsPostCaptureController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public Object invoke() {
        if (index == 26) {
            return controller.repository.getTotalDurationMs();
        }
        throw new IllegalArgumentException("supplier " + index);
    }
}
