package X;

public final class NullDefaults {
    private NullDefaults() {
    }

    public static Object valueOrDefault(Object value, Object fallback) {
        return value != null ? value : fallback;
    }
}
