package X;

import kotlinx.coroutines.CoroutineScope;

/** An activity's coroutine scope (its lifecycleScope): work in it ends when the activity is destroyed. */
public final class ActivityScope {
    public final CoroutineScope coroutineScope;

    ActivityScope(CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }
}
