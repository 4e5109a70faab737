package shared;

/** The frame of a suspending fetch: which fetch, its state label, the result it resumes with and a saved argument. */
public final class FetchContinuation implements CoroutineCallback {
    public final Object owner;
    public final CoroutineCallback completion;
    public final int variant;
    public int label;
    public Object result;
    public int savedSize;

    public FetchContinuation(Object owner, CoroutineCallback completion, int variant) {
        this.owner = owner;
        this.completion = completion;
        this.variant = variant;
    }
}
