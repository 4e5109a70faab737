package shared;

/** A query's response: its root node. */
public final class ResponseWrapper {
    public final Object data;

    public ResponseWrapper(Object data) {
        this.data = data;
    }
}
