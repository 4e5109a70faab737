package X;

import com.dalnera.basel.workflows.common.data.repository.ReelsRepository;

import kotlin.coroutines.Continuation;

/**
 * The frame of a pivot page fetch: of the audio one (tag 2), keeping whether the page is a later one,
 * and, extended by {@link PivotPageContinuation}, of the template one.
 */
public class AudioPageContinuation extends SuspendFrame {
    public final ReelsRepository repository;
    public final int typeTag;
    public Object result;
    public int isNextPage;

    public AudioPageContinuation(ReelsRepository repository, Continuation<Object> completion, int typeTag) {
        super(completion);
        this.repository = repository;
        this.typeTag = typeTag;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return repository.fetchPage(null, null, null, this, 0);
    }
}
