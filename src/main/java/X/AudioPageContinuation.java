package X;

import com.dalnera.basel.workflows.common.data.repository.AudioPivotPageRepository;

/** The frame of the audio pivot page fetch (tag 2): keeps whether the page is a later one. */
public final class AudioPageContinuation extends SuspendFrame {
    public final AudioPivotPageRepository repository;
    public final int typeTag;
    public Object result;
    public int isNextPage;

    public AudioPageContinuation(AudioPivotPageRepository repository, _02nh completion, int typeTag) {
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
