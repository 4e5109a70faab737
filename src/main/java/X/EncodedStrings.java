package X;

/**
 * The app's encoded strings, which this project does not hold: each look-up gives a stable opaque
 * token made from its arguments.
 */
public final class EncodedStrings {
    private EncodedStrings() {
    }

    public static String decode(int offset, int length, int key) {
        return "#" + offset + "." + length + "." + key;
    }
}
