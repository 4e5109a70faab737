package X;

import kotlin.ResultKt;

/**
 * The frame of a suspending method (Kotlin's ContinuationImpl): on resume it stores the value, sets
 * the high bit of label, re-enters the method and hands a finished result to the completion.
 */
public abstract class SuspendMethodFrame implements SuspendContinuation {
    public final SuspendContinuation completion;
    public int label;
    public Object result;

    protected SuspendMethodFrame(SuspendContinuation completion) {
        this.completion = completion;
    }

    /** Re-enters the suspending method with this frame. */
    protected abstract Object invokeSuspend();

    @Override
    public void resumeWith(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        Object outcome;
        try {
            outcome = invokeSuspend();
        } catch (Throwable t) {
            outcome = ResultKt.createFailure(t);
        }
        if (outcome != SuspendState.COROUTINE_SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
