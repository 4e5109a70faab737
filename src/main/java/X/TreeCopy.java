package X;

/** A reference to a model's tree held for an owner: {@link TreeRef} under another name. */
public final class TreeCopy extends TreeRef {
    public TreeCopy(Object model, Object owner) {
        super(model, owner);
    }
}
