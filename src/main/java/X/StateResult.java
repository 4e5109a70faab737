package X;

/** A value with its status (0 idle, 1 running, 2 done, 3 failed). */
public final class StateResult {
    public final Object value;
    public final int status;

    public StateResult(Object value, int status) {
        this.value = value;
        this.status = status;
    }
}
