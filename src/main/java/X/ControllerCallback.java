package X;

import instagram.features.creation.capture.quickcapture.sundial.ClipsPostCaptureController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The controller's no-argument callbacks, by index. 21: the draft was saved, so leave the editor. */
public final class ControllerCallback implements Function0 {
    private final ClipsPostCaptureController controller;
    private final int index;

    public ControllerCallback(ClipsPostCaptureController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public Object invoke() {
        if (index == 21) {
            controller.activity.finish();
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("callback " + index);
    }
}
