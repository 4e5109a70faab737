package X;

public final class TextBackgroundStyles {
    private TextBackgroundStyles() {
    }

    public static TextBackgroundStyle from(TextBackgroundMode mode) {
        return TextBackgroundStyle.valueOf(mode.name());
    }
}
