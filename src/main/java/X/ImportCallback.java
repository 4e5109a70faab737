package X;

import android.app.Dialog;

import instagram.features.creation.capture.quickcapture.sundial.ClipsPostCaptureController;

import java.util.List;

/** Puts imported clips on the timeline under the import's draft id, and closes the loading dialog. */
public final class ImportCallback implements TaskCallback {
    public final CaptureSource source;
    public final CaptureState captureState;
    public final ClipsPostCaptureController controller;
    public final ImportedMedia media;
    public final String draftId;
    public final String importSessionId;

    public ImportCallback(CaptureSource source, CaptureState captureState, ClipsPostCaptureController controller,
            ImportedMedia media, String draftId, String importSessionId) {
        this.source = source;
        this.captureState = captureState;
        this.controller = controller;
        this.media = media;
        this.draftId = draftId;
        this.importSessionId = importSessionId;
    }

    @Override
    public void onSuccess(Object result) {
        List<ClipSegment> segments = (List<ClipSegment>) result;
        controller.repository.videoStore.getSegments().addAll(segments);
        controller.importedSegments = segments;
        controller.importedMedia = media;
        if (controller.draftViewModel.draftIdFlow.getValue() == null) {
            controller.draftViewModel.draftIdFlow.setValue(draftId);
        }
        dismissLoading();
        ClipsPostCaptureLogger.logImportEvent(controller.entryPoint, ClipsLoggerProvider.get(controller.userSession),
                source, CameraConfigs.getModeName(controller.cameraConfiguration), "prefill_import_end",
                importSessionId);
    }

    @Override
    public void onFailure(Exception error) {
        dismissLoading();
        SoftErrorReporter.report("ImportCallback", "media import failed", error);
        ErrorToasts.show(controller.context, IntegerEnums.NO_ACTIVE_VIDEO);
    }

    private void dismissLoading() {
        Dialog dialog = (Dialog) controller.loadingDialog.getValue();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
