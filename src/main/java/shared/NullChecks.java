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
}
