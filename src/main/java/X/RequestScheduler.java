package X;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/** Sends a streaming request on the I/O dispatcher; its callback gets the chunks. */
public final class RequestScheduler {
    private RequestScheduler() {
    }

    public static void schedule(ApiRequest request, Object options, int tag, int priority, boolean streaming) {
        ExecutorsKt.asExecutor(Dispatchers.getIO()).execute(request::runStream);
    }
}
