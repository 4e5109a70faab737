package X;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** The lifetime of a fragment (or other lifecycle owner) that work is bound to. */
public final class ScopeProvider {
    private final Lifecycle lifecycle;

    private ScopeProvider(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public static ScopeProvider from(Object owner) {
        return new ScopeProvider(owner instanceof LifecycleOwner ? ((LifecycleOwner) owner).getLifecycle() : null);
    }

    public boolean isActive() {
        return lifecycle == null || lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }
}
