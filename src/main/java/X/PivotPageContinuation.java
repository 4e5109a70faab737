package X;

import com.dalnera.basel.workflows.template.data.repository.TemplatePivotPageRepository;

/** The frame of the template pivot page fetch (tag 8): keeps the chunk and error refs across suspension. */
public final class PivotPageContinuation extends SuspendFrame {
    public final TemplatePivotPageRepository repository;
    public final int typeTag;
    public Object result;
    public Object chunkRef;
    public Object errorRef;

    public PivotPageContinuation(_02nh completion, TemplatePivotPageRepository repository, int typeTag) {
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
