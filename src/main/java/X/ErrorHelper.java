package X;

public final class ErrorHelper {
    private ErrorHelper() {
    }

    /**
     * The error of a state machine resumed at a label it does not have.
     */
    public static RuntimeException illegalResumeState() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
