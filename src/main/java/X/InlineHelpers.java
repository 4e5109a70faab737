package X;

import java.util.Iterator;

public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static _0775 nextPair(Iterator iterator) {
        return (_0775) iterator.next();
    }

    public static ApiResult toFailure(ThrowableError error) {
        return new ApiFailure(error);
    }
}
