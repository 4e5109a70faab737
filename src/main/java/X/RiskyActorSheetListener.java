package X;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

/** The risky-actor sheet's choices: confirm the follow request anyway, or leave it. */
public final class RiskyActorSheetListener {
    public final FragmentActivity activity;
    public final UserSession session;
    public final BottomSheet sheet;
    public final ConfirmFollowerLogger logger;
    public final FollowCallbacks callbacks;
    public final RiskyActorEvent event;
    public final SheetState state;

    public RiskyActorSheetListener(FragmentActivity activity, UserSession session, BottomSheet sheet,
            ConfirmFollowerLogger logger, FollowCallbacks callbacks, RiskyActorEvent event, SheetState state) {
        this.activity = activity;
        this.session = session;
        this.sheet = sheet;
        this.logger = logger;
        this.callbacks = callbacks;
        this.event = event;
        this.state = state;
    }
}
