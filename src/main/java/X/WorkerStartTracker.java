package X;

import android.util.Log;

import androidx.work.ListenableWorker;

/** Logs that a worker has started its work. */
public final class WorkerStartTracker {
    static final String TAG = "WorkerTracker";

    private WorkerStartTracker() {
    }

    public static void onWorkStarted(ListenableWorker worker) {
        Log.i(TAG, "started " + worker.getClass().getSimpleName() + " " + worker.getId());
    }
}
