package X;

/** A query's parsed answer. */
public final class Success extends Result {
    public final Object value;

    public Success(Object value) {
        this.value = value;
    }
}
