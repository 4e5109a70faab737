package X;

/** The app's string resources, read by index; gives a stable opaque token for each index. */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String get(int index) {
        return "#res" + index;
    }
}
