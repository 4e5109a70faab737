package shared;

import X.StringTable;

/** The app's request constants, by index (held in its string table: an opaque token here). */
public final class RequestConstants {
    private RequestConstants() {
    }

    public static Object get(int index) {
        return StringTable.get(index);
    }
}
