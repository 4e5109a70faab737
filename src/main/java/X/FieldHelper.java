package X;

/** A model seen as a plain tree of another type, and its field map ({@link FieldMapHelper}'s). */
public final class FieldHelper extends FieldMapHelper {
    private FieldHelper() {
    }

    public static <T> T fieldFor(HybridTree m, String typeName, int typeTag) {
        return TreeCasts.cast(m, typeName, typeTag);
    }
}
