package X;

import com.facebook.pando.NodeViewScope;

/** Name-based access to a model's tree. */
public class TreeAccess {
    TreeAccess() {
    }

    public static TreeRef toTreeRef(HybridTree m, Object owner) {
        return new TreeRef(m, owner);
    }

    public static Object getFieldByName(HybridTree m, String name) {
        return m.fields().get(name);
    }

    public static Object resolveFieldByName(HybridTree m, String name) {
        return getFieldByName(m, name);
    }

    public static NodeView createNodeView(NodeViewScope scope, HybridTree m) {
        return new NodeView(scope, m);
    }
}
