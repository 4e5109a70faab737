package shared;

/** The app's header-name table, not held by this project: each index gives a stable opaque token. */
public final class HeaderKeys {
    private HeaderKeys() {
    }

    public static String get(int index) {
        return "#" + index;
    }
}
