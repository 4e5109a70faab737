package X;

public final class PageInfoHelpers {
    private PageInfoHelpers() {
    }

    public static Object getField(TreeModel tree, int key) {
        return tree.getOptionalField(key);
    }

    public static boolean isNotEmpty(Object value) {
        return value != null && !asString(value).trim().isEmpty();
    }

    public static String asString(Object value) {
        return value instanceof TreeModel ? ((TreeModel) value).tree().toString() : String.valueOf(value);
    }
}
