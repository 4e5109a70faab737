package X;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(String value) {
        return value.trim().isEmpty();
    }
}
