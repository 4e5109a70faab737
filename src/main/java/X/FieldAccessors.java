package X;

/** Reads a node's optional int field. */
public final class FieldAccessors {
    private FieldAccessors() {
    }

    public static Integer getIntegerField(FeatureNode node, int key) {
        return node.hasFieldValue(key) ? node.BLm(key) : null;
    }
}
