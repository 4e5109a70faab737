package X;

import java.util.AbstractMap;
import java.util.Map;

/** Readers of fields that several models share. */
public final class ModelFieldReaders {
    private static final int TEXT = "text".hashCode();
    private static final int TITLE = "title".hashCode();

    private ModelFieldReaders() {
    }

    public static String getText(HybridTree m) {
        return m.getStringValueByHashCode(TEXT);
    }

    public static String getTitle(HybridTree m) {
        return m.getStringValueByHashCode(TITLE);
    }

    /** The map with the model's string field added under the name, as a read-only copy. */
    public static Map withStringField(HybridTree m, String name, AbstractMap map, int key) {
        map.put(name, m.getStringValueByHashCode(key));
        return MapUtils.copyOf(map);
    }

    /** The fallback of an enum read, by the enum's id. */
    public static Enum enumFallback(int enumId) {
        if (enumId == 183) {
            return OwnerTree.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        throw new IllegalArgumentException("unknown enum " + enumId);
    }
}
