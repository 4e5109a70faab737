package X;

/** A failed friendship request: its message and the answer it came with (null when none came). */
public final class FailureInfo extends Exception {
    private final Object payload;

    public FailureInfo(String message, Object payload) {
        super(message);
        this.payload = payload;
    }

    public Object getPayload() {
        return payload;
    }
}
