package X;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/** kotlinx.coroutines.CancellableContinuationImpl under its shortened member names. */
public class _02ql extends CancellableContinuationImpl<Object> {
    public static final AtomicIntegerFieldUpdater A02 = AtomicIntegerFieldUpdater.newUpdater(_02ql.class, "decision");

    private volatile int decision;

    public _02ql(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    /** initCancellability */
    public void A0G() {
        initCancellability();
    }

    /** invokeOnCancellation */
    public void Dj7(Function1 handler) {
        invokeOnCancellation(handler);
    }

    /** getResult, with the project's suspension marker */
    public Object A0D() {
        return Coroutines.fromKotlin(getResult());
    }
}
