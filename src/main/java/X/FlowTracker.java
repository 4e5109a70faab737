package X;

import com.dalnera.common.session.UserSession;

/** Tracks the creation flow that the post-capture screen belongs to. */
public final class FlowTracker {
    public final MarkLogger logger;
    public final long flowId;

    public FlowTracker(UserSession session, long flowId) {
        this.logger = new MarkLogger(AnalyticsLogger.forSession(session));
        this.flowId = flowId;
    }

    public static final class MarkLogger {
        private final AnalyticsLogger analyticsLogger;

        MarkLogger(AnalyticsLogger analyticsLogger) {
            this.analyticsLogger = analyticsLogger;
        }

        public void flowMarkPoint(long flowId, String point) {
            analyticsLogger.log("flow_mark_point", "flow_id", flowId, "point", point);
        }
    }
}
