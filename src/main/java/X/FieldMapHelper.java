package X;

import java.util.Map;

/** A model's fields as plain values: by name (the field map) and by field-name hash ({@link FieldMaps}'). */
public class FieldMapHelper extends FieldMaps {
    FieldMapHelper() {
    }

    public static Map fieldMap(HybridTree m) {
        return toFieldMap(m);
    }

    public static Object fieldByIndex(HybridTree m, int key) {
        return getFieldValue(m, key);
    }
}
