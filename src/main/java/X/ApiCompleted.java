package X;

/** The call completed; result is a TaskSuccess or a TaskFailure. */
public final class ApiCompleted extends ApiOutcome {
    public final Object result;

    public ApiCompleted(Object result) {
        this.result = result;
    }
}
