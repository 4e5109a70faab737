package X;

import com.dalnera.basel.workflows.template.data.repository.TemplatePivotPageRepository;

import kotlin.coroutines.Continuation;

/** The frame of the template pivot page fetch (tag 8): keeps the chunk and error refs across suspension. */
public final class PivotPageContinuation extends AudioPageContinuation {
    public Object chunkRef;
    public Object errorRef;

    public PivotPageContinuation(Continuation<Object> completion, TemplatePivotPageRepository repository, int typeTag) {
        super(repository, completion, typeTag);
    }
}
