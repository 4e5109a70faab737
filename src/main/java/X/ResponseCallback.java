package X;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands a request's outcome to its receiver, by the receiver's id (16: a TeenOsaConnectionListener). */
public final class ResponseCallback implements Function1<Object, Unit> {
    private final Object receiver;
    private final int id;

    public ResponseCallback(Object receiver, int id) {
        this.receiver = receiver;
        this.id = id;
    }

    @Override
    public Unit invoke(Object outcome) {
        if (id != 16) {
            throw new IllegalArgumentException("unknown callback " + id);
        }
        ((TeenOsaConnectionListener) receiver).onOutcome((RequestOutcome) outcome);
        return Unit.INSTANCE;
    }
}
