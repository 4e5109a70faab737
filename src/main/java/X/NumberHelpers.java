package X;

public final class NumberHelpers {
    private NumberHelpers() {
    }

    /** The decimal long the text holds, or null (kotlin's toLongOrNull). */
    public static Number parseLongOrNull(String text) {
        return text == null ? null : kotlin.text.StringsKt.toLongOrNull(text);
    }
}
