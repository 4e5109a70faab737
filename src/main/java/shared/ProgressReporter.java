package shared;

/** Progress sink of an upload job. */
public final class ProgressReporter {
    public ProgressReporter(Object unused) {
    }
}
