package X;

/** The export was stopped from outside; {@code completed} when the output had been fully written. */
public final class ExportStopped extends ExportState {
    public final boolean completed;

    public ExportStopped(boolean completed) {
        this.completed = completed;
    }
}
