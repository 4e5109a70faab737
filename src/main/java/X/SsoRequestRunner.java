package X;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

/** Runs an SSO fetch and hands its value, or its failure, to callback. */
public final class SsoRequestRunner implements Runnable {
    private final SsoFetchTask task;
    public final int callsiteId;
    public Function1 callback;

    public SsoRequestRunner(SsoFetchTask task, int callsiteId) {
        this.task = task;
        this.callsiteId = callsiteId;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = task.call();
        } catch (RuntimeException e) {
            value = ResultKt.createFailure(e);
        }
        callback.invoke(value);
    }
}
