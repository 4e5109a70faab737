package shared;

/** A fetch's value. */
public final class Success extends FetchResult {
    public final Object value;

    public Success(Object value) {
        this.value = value;
    }
}
