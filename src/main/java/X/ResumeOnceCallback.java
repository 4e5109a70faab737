package X;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/** Resumes the suspended fetch with a value, at most once. */
public final class ResumeOnceCallback implements Function1<Object, Unit> {
    private final int kind;
    private final CancellableContinuationImpl<Object> continuation;
    private final AtomicBoolean resumed;

    public ResumeOnceCallback(int kind, CancellableContinuationImpl<Object> continuation, AtomicBoolean resumed) {
        this.kind = kind;
        this.continuation = continuation;
        this.resumed = resumed;
    }

    @Override
    public Unit invoke(Object value) {
        if (resumed.compareAndSet(false, true)) {
            continuation.resumeWith(value);
        }
        return Unit.INSTANCE;
    }
}
