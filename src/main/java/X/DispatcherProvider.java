package X;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatcher for a caller's tag: I/O work runs on Dispatchers.IO. */
public final class DispatcherProvider {
    public static final DispatcherProvider INSTANCE = new DispatcherProvider();

    private DispatcherProvider() {
    }

    public CoroutineContext forTag(int tag) {
        return Dispatchers.getIO();
    }
}
