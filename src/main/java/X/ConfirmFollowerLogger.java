package X;

import com.dalnera.common.session.UserSession;

/** Logs the confirm-follower sheets' events, with the logging tree the server sent for the user. */
public final class ConfirmFollowerLogger {
    private final AnalyticsLogger analytics;
    private final UserSession session;
    private final SchemaTree loggingTree;

    public ConfirmFollowerLogger(AnalyticsLogger analytics, UserSession session, SchemaTree loggingTree) {
        this.analytics = analytics;
        this.session = session;
        this.loggingTree = loggingTree;
    }

    public void logImpression(ConfirmFollowerSheetType type) {
        analytics.log("confirm_follower_sheet_impression", "sheet", type.name(), "user_id", session.userId,
                "logging_data", loggingTree.tree.tree().toString());
    }

    public void logAction(String action) {
        analytics.log("confirm_follower_sheet_action", "action", action, "user_id", session.userId,
                "logging_data", loggingTree.tree.tree().toString());
    }
}
