package shared;

/** A failed fetch and its cause. */
public final class ErrorResult extends FetchResult {
    public final Object value;

    public ErrorResult(Object value) {
        this.value = value;
    }
}
