package X;

import kotlin.Lazy;

/** kotlin.Lazy: a value made on first use. */
public final class LazyHolder {
    private final Lazy<Object> lazy;

    LazyHolder(Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
