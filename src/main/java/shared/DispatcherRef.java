package shared;

import kotlin.coroutines.CoroutineContext;

/** A coroutine dispatcher of the app (kotlinx CoroutineDispatcher as a context). */
public final class DispatcherRef {
    public final CoroutineContext context;

    public DispatcherRef(CoroutineContext context) {
        this.context = context;
    }
}
