package X;

import com.dalnera.basel.export.repository.ExportWorker;

/** Frame of {@link ExportWorker#onExportStateChanged}. */
public final class StateContinuation extends ContinuationFrame {
    public final ExportWorker worker;
    public final int tag;
    public boolean publishProgress;

    public StateContinuation(ExportWorker worker, SuspendContinuation completion, int tag) {
        super(completion);
        this.worker = worker;
        this.tag = tag;
    }

    @Override
    protected Object invokeSuspend() {
        label |= Integer.MIN_VALUE;
        return ExportWorker.onExportStateChanged(null, worker, this, false);
    }
}
