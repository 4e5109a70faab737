package X;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

/** The sheet's secondary button. */
public final class SheetSecondaryAction implements Runnable {
    private final int id;
    private final FragmentActivity activity;
    private final UserSession session;
    private final ConfirmFollowerLogger logger;

    public SheetSecondaryAction(int id, FragmentActivity activity, UserSession session, ConfirmFollowerLogger logger) {
        this.id = id;
        this.activity = activity;
        this.session = session;
        this.logger = logger;
    }

    @Override
    public void run() {
        logger.logAction("secondary");
    }
}
