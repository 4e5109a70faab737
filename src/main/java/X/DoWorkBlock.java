package X;

import com.dalnera.basel.export.repository.ExportWorker;

/**
 * The body of {@link ExportWorker#doWork}: runs the export in its scope; when the export throws
 * (a failure or a cancellation) the worker's notifications and icon are cleaned up first.
 */
public final class DoWorkBlock extends ContinuationFrame implements ScopedBlock {
    private final ExportWorker worker;
    private final int id;

    public DoWorkBlock(ExportWorker worker, SuspendContinuation completion, int id) {
        super(completion);
        this.worker = worker;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, SuspendContinuation completion) {
        return new DoWorkBlock(worker, completion, id).start();
    }

    @Override
    protected Object invokeSuspend() {
        try {
            switch (label) {
                case 0:
                    ResultChecks.throwOnFailure(result);
                    label = 1;
                    return ExportWorker.runInScope(worker, this);
                case 1:
                    ResultChecks.throwOnFailure(result);
                    return result;
                default:
                    throw KotlinErrors.illegalResume();
            }
        } catch (Throwable th) {
            ExportWorker.cleanup(worker);
            throw th;
        }
    }
}
