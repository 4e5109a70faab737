package X;

import com.dalnera.basel.export.repository.ExportWorker;

/** Frame of {@link ExportWorker#updateExportJob}. */
public final class PublishContinuation extends ContinuationFrame {
    public final ExportWorker worker;
    public final int tag;
    public Object job;
    public Object mutex;

    public PublishContinuation(ExportWorker worker, SuspendContinuation completion, int tag) {
        super(completion);
        this.worker = worker;
        this.tag = tag;
    }

    public static void saveState(ExportJob job, SuspendMutex mutex, PublishContinuation frame, int label) {
        frame.job = job;
        frame.mutex = mutex;
        frame.label = label;
    }

    @Override
    protected Object invokeSuspend() {
        label |= Integer.MIN_VALUE;
        return ExportWorker.updateExportJob(null, worker, this);
    }
}
