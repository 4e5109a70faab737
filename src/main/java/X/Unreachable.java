package X;

/** The error of an operation that this model does not have: {@link ThrowHelper}'s. */
public final class Unreachable extends ThrowHelper {
    private Unreachable() {
    }
}
