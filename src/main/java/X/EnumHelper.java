package X;

/** Enum values read from trees. */
public final class EnumHelper {
    private EnumHelper() {
    }

    /** The value, or the fallback when there is none. */
    public static Enum resolve(Enum value, Enum fallback) {
        return value != null ? value : fallback;
    }

    public static Enum enumField(Enum value, Enum fallback) {
        return resolve(value, fallback);
    }
}
