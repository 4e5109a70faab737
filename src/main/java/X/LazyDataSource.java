package X;

import kotlin.jvm.functions.Function0;

/** A value made on first use: {@link LazyValue}. */
public final class LazyDataSource extends LazyValue {
    public LazyDataSource(Function0 initializer) {
        super(initializer);
    }
}
