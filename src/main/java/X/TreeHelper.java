package X;

import com.facebook.pando.NodeViewScope;

/** Name-based access to a model's tree, by {@link TreeAccess}. */
public final class TreeHelper extends TreeAccess {
    private TreeHelper() {
    }

    public static TreeCopy copyTree(HybridTree m, Object owner) {
        return new TreeCopy(m, owner);
    }

    public static Object rawField(HybridTree m, String name) {
        return getFieldByName(m, name);
    }

    public static Object nodeField(HybridTree m, String name) {
        return getFieldByName(m, name);
    }

    public static ScopedView scopedView(NodeViewScope scope, HybridTree m) {
        return new ScopedView(scope, m);
    }
}
