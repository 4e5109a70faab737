package X;

/** Null checks on arguments. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
