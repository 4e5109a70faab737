package X;

/** Reads a model's name. */
public final class NameHelper {
    private static final int NAME = "name".hashCode();

    private NameHelper() {
    }

    public static String nameValue(HybridTree m) {
        return m.getStringValueByHashCode(NAME);
    }
}
