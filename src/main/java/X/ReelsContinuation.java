package X;

import com.dalnera.basel.workflows.common.data.repository.ReelsRepository;

import kotlin.coroutines.Continuation;

/**
 * The frame shared by ReelsRepository's seen-reel upload (tag 14) and its user (17) and public-user (13)
 * page fetches. The upload reads its resumed value from heldValue and parks its context in heldObject;
 * the page fetches read it from heldObject and park the cursor in heldValue, so the value goes where
 * the tag's method reads it.
 */
public final class ReelsContinuation extends SuspendFrame {
    public final ReelsRepository repository;
    public final int typeTag;
    public Object heldValue;
    public Object heldObject;

    private ReelsContinuation(ReelsRepository repository, Continuation<Object> completion, int typeTag) {
        super(completion);
        this.repository = repository;
        this.typeTag = typeTag;
    }

    public static ReelsContinuation create(ReelsRepository repository, Continuation<Object> completion, int typeTag) {
        return new ReelsContinuation(repository, completion, typeTag);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        label |= Integer.MIN_VALUE;
        if (typeTag == 14) {
            heldValue = result;
            return repository.scheduleSeenReelsUpload(null, null, null, this);
        }
        heldObject = result;
        return repository.fetchPage(null, null, null, this, 0);
    }
}
