package X;

/** Null checks. */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
