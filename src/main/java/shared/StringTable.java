package shared;

/** The app's string table, read by index: a stable opaque token for each index. */
public final class StringTable {
    private StringTable() {
    }

    public static String get(int index) {
        return X.StringTable.get(index);
    }
}
