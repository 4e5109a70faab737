package shared;

/** Kotlin's checkNotNull: a null value throws a NullPointerException. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value, int messageIndex) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullParameter(Object value, int index) {
        if (value == null) {
            throw new NullPointerException("parameter " + index + " is null");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
