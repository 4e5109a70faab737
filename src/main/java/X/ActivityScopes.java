package X;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** androidx's lifecycleScope: one scope per activity, on the main thread, cancelled on destroy. */
public final class ActivityScopes {
    private static final Map<FragmentActivity, ActivityScope> SCOPES = new WeakHashMap<>();

    private ActivityScopes() {
    }

    public static synchronized ActivityScope of(FragmentActivity activity) {
        ActivityScope scope = SCOPES.get(activity);
        if (scope == null) {
            CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    CoroutineScopeKt.cancel(coroutineScope, null);
                }
            });
            scope = new ActivityScope(coroutineScope);
            SCOPES.put(activity, scope);
        }
        return scope;
    }
}
