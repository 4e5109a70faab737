package X;

/**
 * The app's string table, read by index. This project does not hold the table: each look-up gives a
 * stable opaque token made from its index.
 */
public class StringTable {
    protected StringTable() {
    }

    public static String get(int index) {
        return "#" + index;
    }

    public static String getString(int index) {
        return get(index);
    }
}
