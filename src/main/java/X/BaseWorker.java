package X;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** androidx.work.ListenableWorker, with the context it was given and the suspending foreground info. */
public abstract class BaseWorker extends ListenableWorker {
    public final Context appContext;

    protected BaseWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.appContext = context;
    }

    /** Suspending: the notification to run in the foreground with; workers that run so override it. */
    public Object getForegroundInfo(SuspendContinuation continuation) {
        throw new IllegalStateException("Not implemented");
    }
}
