package shared;

/** The app's parameter-name table, not held by this project: each index gives a stable opaque token. */
public final class ParamKeys {
    private ParamKeys() {
    }

    public static String get(int index) {
        return "#" + index;
    }
}
