package X;

/** The error of an operation that this model does not have: {@link ThrowHelper}'s. */
public final class Exceptions extends ThrowHelper {
    private Exceptions() {
    }
}
