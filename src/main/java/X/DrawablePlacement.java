package X;

/** A drawable to add to the timeline, with where and how large. */
public final class DrawablePlacement {
    public final WrappedDrawable drawable;
    public final DrawablePosition position;
    public final Object rotation;
    public final Object size;
    public final Object anchor;
    public final float scale;
    public final boolean selectable;

    public DrawablePlacement(WrappedDrawable drawable, DrawablePosition position, Object rotation, Object size,
            Object anchor, float scale, boolean selectable) {
        this.drawable = drawable;
        this.position = position;
        this.rotation = rotation;
        this.size = size;
        this.anchor = anchor;
        this.scale = scale;
        this.selectable = selectable;
    }
}
