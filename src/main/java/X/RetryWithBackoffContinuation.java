package X;

import com.facebook.video.cache.offline.registry.ig4a.DownloadStatusStoreIg4aImplKt;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

/**
 * The frame of DownloadStatusStoreIg4aImplKt.retryWithBackoff. A resume stores the result, marks
 * the label as resumed and re-enters the state machine; its outcome goes to the caller's
 * continuation once it no longer suspends.
 */
public final class RetryWithBackoffContinuation implements SuspendCallback {
    public int mergedType;
    public int label;
    public Object result;
    public int attempt;
    public long delay;
    public long initialDelay;
    public int maxAttempts;
    public Object onFailure;
    public Object block;
    private final SuspendCallback completion;

    public RetryWithBackoffContinuation(SuspendCallback completion) {
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome;
        try {
            outcome = DownloadStatusStoreIg4aImplKt.retryWithBackoff(this, null, null, 0, 0L);
            if (outcome == SuspendState.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable t) {
            outcome = ResultKt.createFailure(t);
        }
        completion.resumeWith(outcome);
    }
}
