package X;

import com.facebook.pando.NodeViewScope;

/** A model seen within a scope. */
public class NodeView {
    public final NodeViewScope scope;
    public final Object model;

    public NodeView(NodeViewScope scope, Object model) {
        this.scope = scope;
        this.model = model;
    }
}
