package X;

import com.dalnera.common.session.UserSession;

/** Logs camera events of a session under its module name. */
public class CameraEventLogger extends BaseEventLogger {
    public final UserSession session;
    public String module = "clips_post_capture";

    public CameraEventLogger(UserSession session) {
        this.session = session;
        this.analyticsLogger = AnalyticsLogger.forSession(session);
    }
}
