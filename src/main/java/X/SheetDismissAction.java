package X;

import com.dalnera.common.session.UserSession;

/** Runs when a sheet is dismissed: logs a dismissal in which none of its actions was taken. */
public final class SheetDismissAction implements Runnable {
    private final int id;
    private final SheetState state;
    private final ConfirmFollowerLogger logger;
    private final UserSession session;

    public SheetDismissAction(int id, SheetState state, ConfirmFollowerLogger logger, UserSession session) {
        this.id = id;
        this.state = state;
        this.logger = logger;
        this.session = session;
    }

    @Override
    public void run() {
        state.dismissed = true;
        if (!state.actionTaken) {
            logger.logAction("dismiss");
        }
    }
}
