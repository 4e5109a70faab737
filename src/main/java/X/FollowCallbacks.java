package X;

/** What a follow confirmation reports, each a suspending call. */
public interface FollowCallbacks {
    Object onStart(String userId, SuspendContinuation continuation);

    Object onSuccess(FollowResponse response, SuspendContinuation continuation);

    Object onFailure(FailureInfo failure, SuspendContinuation continuation);
}
