package X;

import com.facebook.pando.NodeViewScope;

/** A model seen within a scope. */
public final class ScopedView {
    public final NodeViewScope scope;
    public final Object model;

    public ScopedView(NodeViewScope scope, Object model) {
        this.scope = scope;
        this.model = model;
    }
}
