package X;

import java.util.Map;

/** A model seen as a plain tree of another type, and its field map. */
public final class FieldHelper {
    private FieldHelper() {
    }

    public static <T> T fieldFor(HybridTree m, String typeName, int typeTag) {
        return TreeCasts.cast(m, typeName, typeTag);
    }

    public static Map fieldMap(HybridTree m) {
        return m.fields();
    }
}
