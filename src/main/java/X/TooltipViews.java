package X;

import android.view.View;

import instagram.features.creation.capture.quickcapture.sundial.ClipsPostCaptureController;

/** Shows the controller's tooltip views and schedules their hiding. */
final class TooltipViews {
    static final long SHOW_MS = 5000L;

    private TooltipViews() {
    }

    static void show(ClipsPostCaptureController controller) {
        if (controller.tooltipImageView != null) {
            controller.tooltipImageView.setTranslationY(0f);
            controller.tooltipImageView.setVisibility(View.VISIBLE);
        }
        if (controller.tooltipTextView != null) {
            controller.tooltipTextView.setVisibility(View.VISIBLE);
        }
        if (controller.hideTooltipRunnable != null) {
            controller.handler.removeCallbacks(controller.hideTooltipRunnable);
            controller.handler.postDelayed(controller.hideTooltipRunnable, SHOW_MS);
        }
    }
}
