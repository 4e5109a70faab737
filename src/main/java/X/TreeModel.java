package X;

/** A model tree read by field name. */
public interface TreeModel {
    /** The sub-tree under the name, of the given type, or null. */
    TreeModel getTree(String name, int typeId);

    String getString(String name);
}
