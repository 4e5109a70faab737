package X;

import com.facebook.pando.NodeViewScope;

/** A model seen within a scope: {@link NodeView} under another name. */
public final class ScopedView extends NodeView {
    public ScopedView(NodeViewScope scope, Object model) {
        super(scope, model);
    }
}
