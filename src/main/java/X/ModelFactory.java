package X;

/** The class of a nested model, by its id. */
public final class ModelFactory {
    private final int id;

    public ModelFactory(int id) {
        this.id = id;
    }

    public Class modelClass() {
        switch (id) {
            case 164:
                return ChildTree.class;
            case 165:
            case 166:
                return NestedTree.class;
            default:
                throw new IllegalArgumentException("unknown model " + id);
        }
    }
}
