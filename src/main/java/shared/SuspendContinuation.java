package shared;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A continuation frame of a suspend method written out in Java (kotlin.coroutines.Continuation). When
 * resumed it stores the outcome in {@link #result}, marks {@link #label} as resumed (high bit) and runs
 * its method again; once that method returns a value (not the suspended marker) the caller is resumed.
 */
public abstract class SuspendContinuation implements Continuation<Object> {
    public Object result;
    public int label;
    public final SuspendContinuation completion;

    protected SuspendContinuation(SuspendContinuation completion) {
        this.completion = completion;
    }

    /** Runs the frame's method again, returning its value or the suspended marker. */
    protected abstract Object invokeSuspend();

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object outcome) {
        result = outcome;
        label |= Integer.MIN_VALUE;
        Object value;
        try {
            value = invokeSuspend();
            if (value == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable t) {
            value = ResultKt.createFailure(t);
        }
        completion.resumeWith(value);
    }

    /** The root frame for a call made from Kotlin: it resumes the Kotlin caller through its dispatcher. */
    public static SuspendContinuation of(Continuation<Object> caller) {
        Continuation<Object> intercepted = IntrinsicsKt.intercepted(caller);
        return new SuspendContinuation(null) {
            @Override
            protected Object invokeSuspend() {
                throw new IllegalStateException();
            }

            @Override
            public CoroutineContext getContext() {
                return caller.getContext();
            }

            @Override
            public void resumeWith(Object outcome) {
                intercepted.resumeWith(outcome);
            }
        };
    }
}
