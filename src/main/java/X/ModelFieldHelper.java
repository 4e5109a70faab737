package X;

/** A model seen as a plain tree of another type (the view shares the model's tree). */
public final class ModelFieldHelper {
    private ModelFieldHelper() {
    }

    public static <T> T convert(HybridTree m, String typeName, int typeTag) {
        return TreeCasts.cast(m, typeName, typeTag);
    }
}
