package X;

import com.dalnera.basel.export.repository.ExportWorker;

/** Frame of {@link ExportWorker#updateProgress}. */
public final class UpdateProgressContinuation extends ContinuationFrame {
    public final ExportWorker worker;
    public Object mutex;
    public double progress;

    public UpdateProgressContinuation(ExportWorker worker, SuspendContinuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    protected Object invokeSuspend() {
        label |= Integer.MIN_VALUE;
        return ExportWorker.updateProgress(worker, this, 0.0d);
    }
}
