package X;

/** Where a drawable sits on the canvas: size, center, rotation, scale and stacking order. */
public final class DrawableTransform {
    public float width;
    public float height;
    public float centerX;
    public float centerY;
    public float rotation;
    public float scale = 1.0f;
    public int zOrder;
}
