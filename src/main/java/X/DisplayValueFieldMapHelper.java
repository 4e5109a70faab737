package X;

/** A model's fields as plain values: {@link FieldMapHelper}'s. */
public final class DisplayValueFieldMapHelper extends FieldMapHelper {
    private DisplayValueFieldMapHelper() {
    }
}
