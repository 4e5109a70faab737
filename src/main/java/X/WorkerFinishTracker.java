package X;

import android.util.Log;

import androidx.work.ListenableWorker;

/** Logs that a worker's work has returned. */
public final class WorkerFinishTracker {
    private WorkerFinishTracker() {
    }

    public static void onWorkFinished(ListenableWorker worker) {
        Log.i(WorkerStartTracker.TAG, "finished " + worker.getClass().getSimpleName() + " " + worker.getId());
    }
}
