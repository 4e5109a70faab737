package X;

/** A reference to a model's tree held for an owner. */
public final class TreeCopy {
    public final Object model;
    public final Object owner;

    public TreeCopy(Object model, Object owner) {
        this.model = model;
        this.owner = owner;
    }
}
