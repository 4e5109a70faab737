package X;

/** The schema (name and type id) a tree is read with. */
public final class TreeSchema {
    public final String name;
    public final int typeId;

    public TreeSchema(String name, int typeId) {
        this.name = name;
        this.typeId = typeId;
    }
}
