package X;

import kotlin.Lazy;
import kotlin.LazyKt;

/** kotlin's lazy { }. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static Lazy<Object> create(LazyProvider provider) {
        return LazyKt.lazy(provider::get);
    }
}
