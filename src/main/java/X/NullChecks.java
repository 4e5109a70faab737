package X;

/** Kotlin's null checks: each throws a NullPointerException for a null value. */
public class NullChecks {
    protected NullChecks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullParam(Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null");
        }
    }

    public static void checkNotNullAt(Object value, int index) {
        if (value == null) {
            throw new NullPointerException("Value " + index + " is null");
        }
    }

    public static void checkNotNullValue(Object value) {
        checkNotNull(value);
    }

    public static void checkNotNullField(Object value) {
        if (value == null) {
            throw new NullPointerException("Field specified as non-null is null");
        }
    }

    public static void requireValue(Object value) {
        checkNotNull(value);
    }

    public static void requireNonNull(Object value) {
        checkNotNull(value);
    }
}
