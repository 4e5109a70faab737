package X;

import com.dalnera.user.follow.ConfirmFollowerUtil;

/** The frame of ConfirmFollowerUtil.processFollowerConfirmation. */
public final class ConfirmFollowerContinuation implements SuspendContinuation {
    public final ConfirmFollowerUtil util;
    public final SuspendContinuation completion;
    public int label;
    public Object result;
    public int dialogFlag;
    public boolean interactiveFlag;
    public boolean confirmFlag;
    public Object context;
    public Object callbacks;
    public Object session;
    public Object event;

    public ConfirmFollowerContinuation(ConfirmFollowerUtil util, SuspendContinuation completion) {
        this.util = util;
        this.completion = completion;
    }

    /** Resumes the call where it suspended and hands its result on once it has one. */
    @Override
    public void resumeWith(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object value;
        try {
            value = ConfirmFollowerUtil.processFollowerConfirmation(null, null, null, util, null, this, false, false);
        } catch (Throwable t) {
            value = ResultFailures.createFailure(t);
        }
        if (value != SuspensionMarker.COROUTINE_SUSPENDED && completion != null) {
            completion.resumeWith(value);
        }
    }
}
