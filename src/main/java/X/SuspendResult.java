package X;

import kotlin.ResultKt;

/**
 * Kotlin's SafeContinuation: takes one resume. getOrSuspend gives the value when it came already,
 * else COROUTINE_SUSPENDED, and a later resume is passed on to the delegate.
 */
public final class SuspendResult implements SuspendContinuation {
    private static final Object UNDECIDED = new Object();
    private final SuspendContinuation delegate;
    private Object value = UNDECIDED;
    private boolean suspended;

    public SuspendResult(SuspendContinuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (value != UNDECIDED) {
                throw new IllegalStateException("Already resumed");
            }
            value = result;
            if (!suspended) {
                return;
            }
        }
        delegate.resumeWith(result);
    }

    public synchronized Object getOrSuspend() {
        if (value == UNDECIDED) {
            suspended = true;
            return SuspendState.COROUTINE_SUSPENDED;
        }
        ResultKt.throwOnFailure(value);
        return value;
    }
}
