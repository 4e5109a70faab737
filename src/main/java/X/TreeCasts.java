package X;

/** A model seen as a plain tree of another type (the view shares the model's tree). */
public final class TreeCasts {
    private TreeCasts() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T cast(HybridTree m, String typeName, int typeTag) {
        return (T) m.view();
    }
}
