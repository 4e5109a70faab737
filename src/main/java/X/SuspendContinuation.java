package X;

/**
 * A continuation of the written-out suspend functions: it is resumed with the value a suspended call
 * produced, or with a failure made by {@link ResultFailures#createFailure}.
 */
public interface SuspendContinuation {
    void resumeWith(Object result);
}
