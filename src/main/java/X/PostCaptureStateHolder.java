package X;

import instagram.features.creation.capture.quickcapture.sundial.ClipsPostCaptureController;

/** What the post-capture screen was opened with: the capture and the camera configuration. */
public final class PostCaptureStateHolder {
    public CaptureState captureState;
    public CameraConfiguration cameraConfiguration;

    public static Object getCurrentState(ClipsPostCaptureController controller) {
        return controller.stateMachine.getState();
    }

    public static CameraConfiguration getCameraConfiguration(PostCaptureStateHolder holder) {
        return holder.cameraConfiguration;
    }
}
