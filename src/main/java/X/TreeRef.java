package X;

/** A reference to a model's tree held for an owner. */
public class TreeRef {
    public final Object model;
    public final Object owner;

    public TreeRef(Object model, Object owner) {
        this.model = model;
        this.owner = owner;
    }
}
