package X;

import android.graphics.BitmapFactory;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.dalnera.basel.export.render.ExportRenderer;
import com.dalnera.basel.export.repository.ExportWorker;
import com.dalnera.basel.export.repository.ExportWorkerHelper;

/**
 * The body of {@link ExportWorker#runInScope}: starts the export of the worker's input, publishes its
 * job, hands each state the renderer reports to the worker, and returns the worker's result: success
 * with the output path once the output is complete, failure otherwise.
 */
public final class ScopeBlock extends ContinuationFrame implements ScopedBlock {
    private final ExportWorker worker;
    private final int id;
    private ExportRenderer.Session session;
    private ExportState last;

    private ScopeBlock(ExportWorker worker, SuspendContinuation completion, int id) {
        super(completion);
        this.worker = worker;
        this.id = id;
    }

    public static ScopeBlock create(ExportWorker worker, SuspendContinuation completion, int id) {
        return new ScopeBlock(worker, completion, id);
    }

    @Override
    public Object invoke(Object scope, SuspendContinuation completion) {
        return new ScopeBlock(worker, completion, id).start();
    }

    @Override
    protected Object invokeSuspend() {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                Data input = worker.getInputData();
                session = ExportRenderer.start(input.getString(ExportWorkerHelper.KEY_INPUT_PATH),
                        input.getString(ExportWorkerHelper.KEY_OUTPUT_PATH));
                String coverPath = input.getString(ExportWorkerHelper.KEY_COVER_PATH);
                if (coverPath != null) {
                    worker.largeIcon = BitmapFactory.decodeFile(coverPath);
                }
                label = 1;
                if (ExportWorker.updateExportJob(session.job, worker, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
            case 2:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw KotlinErrors.illegalResume();
        }
        while (session.hasNext()) {
            if (worker.isStopped()) {
                session.stop();
            }
            last = session.next();
            label = 2;
            if (ExportWorker.onExportStateChanged(last, worker, this, true) == suspended) {
                return suspended;
            }
        }
        if (last instanceof ExportCompleted || (last instanceof ExportStopped && ((ExportStopped) last).completed)) {
            return ListenableWorker.Result.success(
                    new Data.Builder().putString(ExportWorkerHelper.KEY_OUTPUT_PATH, session.job.outputPath).build());
        }
        return ListenableWorker.Result.failure();
    }
}
