package X;

/** Kotlin's non-null parameter check. */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkNotNull(Object value, int parameterIndex) {
        if (value == null) {
            throw new NullPointerException("Parameter " + parameterIndex + " specified as non-null is null");
        }
    }
}
