package X;

/** The app's string pool, read by index; gives a stable opaque token for each index. */
public final class StringPool {
    private StringPool() {
    }

    public static String get(int index) {
        return StringTable.get(index);
    }
}
