package X;


import instagram.features.creation.capture.quickcapture.sundial.ClipsPostCaptureController;

/** Shows the editor tooltip, counts the impression, and hides it again after 5 s. */
public final class EditorTooltipRunnable implements Runnable {
    private final ClipsPostCaptureController controller;

    public EditorTooltipRunnable(ClipsPostCaptureController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.activity.isFinishing() || controller.editorTooltipController == null) {
            return;
        }
        NuxStore store = controller.editorTooltipController.nuxStore;
        String key = NuxCounters.isCompleted(store, EditorIntroNux.KEY, EditorIntroNux.CONFIG, 0)
                ? EditorOutroNux.KEY : EditorIntroNux.KEY;
        NuxCounters.increment(store, key, EditorIntroNux.KEY.equals(key) ? EditorIntroNux.CONFIG
                : EditorOutroNux.CONFIG, 0, -1);
        TooltipViews.show(controller);
    }
}
