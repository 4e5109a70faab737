package X;

public final class StringHelper {
    private StringHelper() {
    }

    public static RuntimeException newIllegalArgumentException(String message, int value) {
        return new IllegalArgumentException(message + value);
    }
}
