package X;

/** The frame of a suspending fetch: its call's tag, state label and the result it resumes with. */
public final class FetchContinuation implements SuspendContinuation {
    public final Object owner;
    public final SuspendContinuation completion;
    public int $t;
    public int state;
    public Object result;

    public FetchContinuation(Object owner, SuspendContinuation completion, int tag, int arity) {
        this.owner = owner;
        this.completion = completion;
        this.$t = tag;
    }

    /** The fetches complete at once, so the frame only keeps the value it is resumed with. */
    @Override
    public void resumeWith(Object result) {
        this.result = result;
    }
}
