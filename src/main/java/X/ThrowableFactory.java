package X;

/** Makes the exception that a caller throws after a helper that never returns normally. */
public final class ThrowableFactory {
    private ThrowableFactory() {
    }

    public static RuntimeException createAndThrow() {
        return new IllegalStateException();
    }
}
