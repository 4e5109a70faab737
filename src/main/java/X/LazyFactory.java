package X;

import kotlin.LazyKt;

/** kotlin's lazy { }. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyHolder create(LazyProvider provider) {
        return new LazyHolder(LazyKt.lazy(provider::get));
    }
}
