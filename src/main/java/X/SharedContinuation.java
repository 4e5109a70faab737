package X;

/** The frame of a suspending call: its call's id, state label and the result it resumes with. */
public final class SharedContinuation implements SuspendContinuation {
    public final Object owner;
    public final SuspendContinuation completion;
    public int typeId;
    public int label;
    public Object result;

    private SharedContinuation(Object owner, SuspendContinuation completion, int typeId) {
        this.owner = owner;
        this.completion = completion;
        this.typeId = typeId;
    }

    public static SharedContinuation create(Object owner, SuspendContinuation completion, int typeId) {
        return new SharedContinuation(owner, completion, typeId);
    }

    /** The fetches complete at once, so the frame only keeps the value it is resumed with. */
    @Override
    public void resumeWith(Object result) {
        this.result = result;
    }
}
