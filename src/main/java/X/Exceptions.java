package X;

/** The error of an operation that this model does not have. */
public final class Exceptions {
    private Exceptions() {
    }

    public static UnsupportedOperationException createAndThrow() {
        return new UnsupportedOperationException("not available on this model");
    }
}
