package X;

/** A tree together with the schema it is read with. */
public final class SchemaTree {
    public final TreeSchema schema;
    public final GraphQLTree tree;

    public SchemaTree(TreeSchema schema, GraphQLTree tree) {
        this.schema = schema;
        this.tree = tree;
    }
}
