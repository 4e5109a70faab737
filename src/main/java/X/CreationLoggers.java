package X;

import com.dalnera.common.session.UserSession;

/** The creation flow's loggers of a session. */
public final class CreationLoggers {
    public final SessionLogger sessionLogger;
    public final AudioLogger audioLogger;

    private CreationLoggers(AnalyticsLogger analyticsLogger) {
        sessionLogger = new SessionLogger(analyticsLogger);
        audioLogger = new AudioLogger(analyticsLogger);
    }

    public static CreationLoggers get(UserSession session) {
        return new CreationLoggers(AnalyticsLogger.forSession(session));
    }

    public static final class SessionLogger {
        private final AnalyticsLogger analyticsLogger;

        SessionLogger(AnalyticsLogger analyticsLogger) {
            this.analyticsLogger = analyticsLogger;
        }

        public void logUploadBlocked() {
            analyticsLogger.log("upload_blocked", "surface", "toast");
        }

        public void logUploadBlockedDialog() {
            analyticsLogger.log("upload_blocked", "surface", "dialog");
        }
    }
}
