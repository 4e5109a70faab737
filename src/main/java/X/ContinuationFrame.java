package X;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * The frame of a written-out suspend function: keeps its state label and the value it is resumed
 * with, runs the function again on resume and hands the outcome on to its completion.
 */
public abstract class ContinuationFrame implements SuspendContinuation {
    public final SuspendContinuation completion;
    public int label;
    public Object result;

    protected ContinuationFrame(SuspendContinuation completion) {
        this.completion = completion;
    }

    /** Runs the function again from this frame's label. */
    protected abstract Object invokeSuspend();

    /** Runs the function from its start, as a suspend lambda's invoke does. */
    public Object start() {
        this.result = Unit.INSTANCE;
        return invokeSuspend();
    }

    @Override
    public void resumeWith(Object value) {
        this.result = value;
        Object outcome;
        try {
            outcome = invokeSuspend();
            if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        completion.resumeWith(outcome);
    }
}
