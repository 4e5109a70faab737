package X;

public final class TransformUtils {
    private TransformUtils() {
    }

    public static int getZOrder(DrawableTransform transform) {
        return transform.zOrder;
    }
}
