package X;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The frame of a suspending method written out as a state machine: it keeps the caller's continuation,
 * and on resume runs the method again from the frame, handing its value (or failure) on to the caller.
 */
public abstract class SuspendFrame implements Continuation<Object> {
    public final Continuation<Object> completion;
    public int label;

    protected SuspendFrame(Continuation<Object> completion) {
        this.completion = completion;
    }

    /** Stores the resumed result, marks the frame as resuming and runs the method again. */
    protected abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == _02qi.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable t) {
            outcome = ResultKt.createFailure(t);
        }
        completion.resumeWith(outcome);
    }
}
