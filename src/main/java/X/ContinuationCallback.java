package X;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The callback a scheduled task calls with its value; it resumes the waiting continuation. */
public final class ContinuationCallback implements Function1<Object, Unit> {
    public final int $t;
    private final SuspendResult pending;

    public ContinuationCallback(SuspendResult pending, int t) {
        this.pending = pending;
        this.$t = t;
    }

    @Override
    public Unit invoke(Object value) {
        pending.resumeWith(value);
        return Unit.INSTANCE;
    }
}
