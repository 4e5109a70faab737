package X;

import kotlin.jvm.functions.Function0;

/** A value created on first use and kept until reset. */
public class LazyValue {
    private final Function0 initializer;
    private Object value;
    private boolean initialized;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (!initialized) {
            value = initializer.invoke();
            initialized = true;
        }
        return value;
    }

    /** Drops the kept value; the next read creates it anew. */
    public synchronized void reset() {
        value = null;
        initialized = false;
    }
}
