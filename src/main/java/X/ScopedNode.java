package X;

import com.facebook.pando.NodeViewScope;

/** A model seen within a scope: {@link NodeView} under another name. */
public final class ScopedNode extends NodeView {
    public ScopedNode(NodeViewScope scope, Object model) {
        super(scope, model);
    }
}
