package X;

/** A model's fields as plain values, by field-name hash: {@link FieldMaps}'. */
public final class IndexedFieldHelper extends FieldMaps {
    private IndexedFieldHelper() {
    }
}
