package X;

/** A drawable's center as fractions of the canvas. */
public final class DrawablePosition {
    public final float x;
    public final float y;

    public DrawablePosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
