package X;

/**
 * A continuation of a suspending method: it is resumed with the value (or a failure made by
 * kotlin.ResultKt.createFailure) that the method waited for.
 */
public interface SuspendContinuation {
    void resumeWith(Object result);
}
