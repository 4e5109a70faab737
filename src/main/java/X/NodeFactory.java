package X;

/** The class of a nested model, by its id. */
public final class NodeFactory {
    private final int id;

    public NodeFactory(int id) {
        this.id = id;
    }

    public Class modelClass() {
        if (id == 25) {
            return DisplayValueNode.class;
        }
        throw new IllegalArgumentException("unknown model " + id);
    }
}
