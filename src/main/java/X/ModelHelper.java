package X;

import com.facebook.pando.NodeViewScope;

/** Name-based access to a model's tree, by {@link TreeAccess}. */
public final class ModelHelper extends TreeAccess {
    private ModelHelper() {
    }

    public static FieldValue wrapValue(HybridTree m, Object value) {
        return new FieldValue(value);
    }

    public static ScopedNode scopedView(NodeViewScope scope, HybridTree m) {
        return new ScopedNode(scope, m);
    }

    public static Object resolveField(HybridTree m, String name) {
        return getFieldByName(m, name);
    }

    public static Object lookupField(HybridTree m, String name) {
        return getFieldByName(m, name);
    }
}
