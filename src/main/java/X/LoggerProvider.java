package X;

import com.dalnera.common.session.UserSession;

public final class LoggerProvider {
    private LoggerProvider() {
    }

    public static CameraLogger getCameraLogger(UserSession session) {
        return new CameraLogger(AnalyticsLogger.forSession(session));
    }

    public static CameraEventLogger getEventLogger(UserSession session) {
        return new CameraEventLogger(session);
    }

    public static DraftManager getDraftManager(LazyValue draftManager) {
        return (DraftManager) draftManager.getValue();
    }

    /** Camera surface logging: destinations and button taps. */
    public static final class CameraLogger {
        private final AnalyticsLogger analyticsLogger;

        CameraLogger(AnalyticsLogger analyticsLogger) {
            this.analyticsLogger = analyticsLogger;
        }

        public void logDestination(ShareDestination destination, String origin) {
            analyticsLogger.log("camera_destination", "destination", destination.name(), "origin", origin);
        }

        public void logButtonTap(String button) {
            analyticsLogger.log("camera_button_tap", "button", button);
        }
    }
}
