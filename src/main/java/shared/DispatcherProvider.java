package shared;

import kotlinx.coroutines.Dispatchers;

/** The app's dispatcher registry: background work (file and media access) runs on the IO dispatcher. */
public final class DispatcherProvider {
    public static final DispatcherProvider INSTANCE = new DispatcherProvider();

    private final DispatcherRef io = new DispatcherRef(Dispatchers.getIO());

    private DispatcherProvider() {
    }

    public DispatcherRef get(int id) {
        return io;
    }
}
