package X;

import java.util.Iterator;

import kotlin.Pair;

public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static Pair nextPair(Iterator iterator) {
        return (Pair) iterator.next();
    }

    public static ApiResult toFailure(ThrowableError error) {
        return new ApiFailure(error);
    }
}
