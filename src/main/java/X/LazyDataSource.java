package X;

import kotlin.jvm.functions.Function0;

/** A value made on first use. */
public final class LazyDataSource {
    private final Function0 initializer;
    private Object value;
    private boolean made;

    public LazyDataSource(Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (!made) {
            value = initializer.invoke();
            made = true;
        }
        return value;
    }
}
