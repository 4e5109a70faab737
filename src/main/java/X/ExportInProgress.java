package X;

public final class ExportInProgress extends ExportState {
    /** From 0 to 100. */
    public final double progress;

    public ExportInProgress(double progress) {
        this.progress = progress;
    }
}
