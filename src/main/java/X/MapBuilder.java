package X;

/** A model's fields as plain values: by name (the field map) and by field-name hash ({@link FieldMaps}'). */
public class MapBuilder extends FieldMaps {
    MapBuilder() {
    }

    public static Object getFieldByHash(HybridTree m, int key) {
        return getFieldValue(m, key);
    }
}
