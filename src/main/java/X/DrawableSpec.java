package X;

/** What kind of sticker a timed drawable is. */
public final class DrawableSpec {
    public final Integer kind;

    public DrawableSpec(Integer kind) {
        this.kind = kind;
    }
}
