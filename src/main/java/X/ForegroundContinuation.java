package X;

import com.dalnera.basel.export.repository.ExportWorker;

/** Frame of {@link ExportWorker#trySetForeground}. */
public final class ForegroundContinuation extends ContinuationFrame {
    public final ExportWorker worker;
    public final int tag;
    public Object savedWorker;

    private ForegroundContinuation(ExportWorker worker, SuspendContinuation completion, int tag) {
        super(completion);
        this.worker = worker;
        this.tag = tag;
    }

    public static ForegroundContinuation create(ExportWorker worker, SuspendContinuation completion, int tag) {
        return new ForegroundContinuation(worker, completion, tag);
    }

    @Override
    protected Object invokeSuspend() {
        label |= Integer.MIN_VALUE;
        return ExportWorker.trySetForeground(worker, this);
    }
}
