package X;

import kotlin.jvm.functions.Function0;

/** Supplies the current value of something owned elsewhere, read on each call. */
public class LazyProvider {
    private final Function0 supplier;

    public LazyProvider(Function0 supplier) {
        this.supplier = supplier;
    }

    /** The provider of the object numbered id (160: the restriction dialog's eligibility checker). */
    public LazyProvider(int id) {
        this(() -> {
            if (id == 160) {
                return new EligibilityChecker();
            }
            throw new IllegalArgumentException("unknown provider " + id);
        });
    }

    public Object get() {
        return supplier.invoke();
    }
}
