package X;

/** String helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The two texts joined by a space. */
    public static String concat(String first, String second) {
        return first + " " + second;
    }

    public static boolean isBlank(String value) {
        return value.trim().isEmpty();
    }
}
