package X;

/**
 * The error of an operation that this model does not have; Unreachable and Exceptions are this
 * class under other names.
 */
public class ThrowHelper {
    ThrowHelper() {
    }

    public static UnsupportedOperationException createAndThrow() {
        return new UnsupportedOperationException("not available on this model");
    }
}
