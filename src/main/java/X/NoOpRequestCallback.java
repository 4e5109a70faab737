package X;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Ignores a request's answer. */
public final class NoOpRequestCallback implements Function1<Object, Unit> {
    public static final NoOpRequestCallback INSTANCE = new NoOpRequestCallback();

    private NoOpRequestCallback() {
    }

    @Override
    public Unit invoke(Object answer) {
        return Unit.INSTANCE;
    }
}
