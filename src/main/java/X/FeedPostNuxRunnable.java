package X;

import instagram.features.creation.capture.quickcapture.sundial.ClipsPostCaptureController;

/** Shows the feed-post tooltip once and counts it. */
public final class FeedPostNuxRunnable implements Runnable {
    private final ClipsPostCaptureController controller;

    public FeedPostNuxRunnable(ClipsPostCaptureController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.activity.isFinishing()) {
            return;
        }
        NuxCounters.increment(controller.feedPostNuxController.nuxStore, FeedPostTooltipNux.KEY,
                FeedPostTooltipNux.CONFIG, 0, -1);
        TooltipViews.show(controller);
    }
}
