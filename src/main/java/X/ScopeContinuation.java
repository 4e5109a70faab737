package X;

import com.dalnera.basel.export.repository.ExportWorker;

/** Frame of {@link ExportWorker#runInScope}. */
public final class ScopeContinuation extends ContinuationFrame {
    public final ExportWorker worker;
    public final int tag;

    private ScopeContinuation(ExportWorker worker, SuspendContinuation completion, int tag) {
        super(completion);
        this.worker = worker;
        this.tag = tag;
    }

    public static ScopeContinuation create(ExportWorker worker, SuspendContinuation completion, int tag) {
        return new ScopeContinuation(worker, completion, tag);
    }

    @Override
    protected Object invokeSuspend() {
        label |= Integer.MIN_VALUE;
        return ExportWorker.runInScope(worker, this);
    }
}
