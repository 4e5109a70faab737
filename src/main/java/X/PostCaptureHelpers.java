package X;

import android.text.Layout;

import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;

import instagram.features.creation.capture.quickcapture.sundial.ClipsPostCaptureController;

public final class PostCaptureHelpers {
    private PostCaptureHelpers() {
    }

    public static void logStickyToast(StickyToastType type, AudioOverlayTrack track,
            ClipsPostCaptureController controller, boolean flag) {
        AnalyticsLogger.forSession(controller.userSession).log("sticky_toast_impression", "type", type.name(),
                "audio_asset_id", track != null ? track.audioAssetId : null,
                "duration_ms", track != null ? track.durationMs : null, "flag", flag);
    }

    public static void addSessionFields(CameraEvent event, CameraEventLogger logger, EventExtras extras) {
        event.fields.put("session_user_id", logger.session.userId);
    }

    public static ClipsTextAlignment getAlignment(ClipsTextDrawable drawable) {
        Layout.Alignment alignment = drawable.alignment;
        if (alignment == null) {
            return null;
        }
        switch (alignment) {
            case ALIGN_NORMAL:
                return ClipsTextAlignment.LEFT;
            case ALIGN_OPPOSITE:
                return ClipsTextAlignment.RIGHT;
            default:
                return ClipsTextAlignment.CENTER;
        }
    }
}
