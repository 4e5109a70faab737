package X;

import com.dalnera.common.session.UserSession;
import com.dalnera.user.follow.ConfirmFollowerUtil;

/**
 * The suspend lambda (id 22) that confirms the follow request of the event's user and reports to
 * the callbacks. It has no context, so it shows no restriction dialog.
 */
public final class FollowSuspendBlock implements ScopedBlock {
    private final FollowCallbacks callbacks;
    private final UserSession session;
    private final ConfirmFollowEvent event;
    private final int id;

    public FollowSuspendBlock(FollowCallbacks callbacks, UserSession session, ConfirmFollowEvent event,
            SuspendContinuation completion, int id) {
        this.callbacks = callbacks;
        this.session = session;
        this.event = event;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, SuspendContinuation completion) {
        Object result = ConfirmFollowerUtil.processFollowerConfirmation(null, session, callbacks,
                ConfirmFollowerUtil.INSTANCE, event, completion, true, false);
        return result == SuspensionMarker.COROUTINE_SUSPENDED ? CoroutineState.COROUTINE_SUSPENDED : result;
    }
}
