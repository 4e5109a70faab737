package X;

import kotlin.jvm.functions.Function0;

/** Supplies the current value of something owned elsewhere, read on each call. */
public class LazyProvider {
    private final Function0 supplier;

    public LazyProvider(Function0 supplier) {
        this.supplier = supplier;
    }

    public Object get() {
        return supplier.invoke();
    }
}
