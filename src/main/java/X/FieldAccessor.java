package X;

/** A model seen as a plain tree of another type. */
public final class FieldAccessor {
    private FieldAccessor() {
    }

    public static <T> T fieldFor(HybridTree m, String typeName, int typeTag) {
        return TreeCasts.cast(m, typeName, typeTag);
    }
}
