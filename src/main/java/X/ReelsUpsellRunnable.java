package X;

import com.dalnera.basel.R;

import instagram.features.creation.capture.quickcapture.sundial.ClipsPostCaptureController;

/** Shows the reels upsell and records the impression (count and time) in the upsell prefs. */
public final class ReelsUpsellRunnable implements Runnable {
    private final UpsellParams params;
    private final ClipsPostCaptureController controller;

    public ReelsUpsellRunnable(UpsellParams params, ClipsPostCaptureController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.activity.isFinishing()) {
            return;
        }
        DialogBuilder upsell = PlatformUtils.newDialogBuilder(params.host.activity);
        upsell.setMessage(params.host.activity.getString(R.string.clips_reels_upsell_message));
        upsell.addOkButton();
        LoggingUtils.show(upsell);
        int count = params.prefs.preferences.getInt("basel_reels_post_cap_upsell_acquisition_display_count", 0);
        params.prefs.preferences.edit()
                .putInt("basel_reels_post_cap_upsell_acquisition_display_count", count + 1)
                .putLong("basel_reels_post_cap_upsell_acquisition_last_seen_time_in_ms", System.currentTimeMillis())
                .apply();
        AnalyticsLogger.forSession(params.session).log("reels_upsell_impression", "source", params.source,
                "draft_id", params.draftId);
    }
}
