package X;

public final class ColorFormat {
    private ColorFormat() {
    }

    /** "#RRGGBB" of a color, alpha dropped. */
    public static String toHex(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }
}
