package X;

/** Makes the one-shot continuation that a callback resumes. */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static SuspendResult newSuspendResult(SuspendContinuation continuation) {
        return new SuspendResult(continuation);
    }
}
