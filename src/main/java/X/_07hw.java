package X;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkManager;

/** androidx.work.WorkManager. */
public final class _07hw {
    public final WorkManager workManager;

    private _07hw(WorkManager workManager) {
        this.workManager = workManager;
    }

    /** getInstance */
    public static _07hw A00(Context context) {
        return new _07hw(WorkManager.getInstance(context));
    }

    /** enqueueUniqueWork */
    public Operation A02(_0CAI request, ExistingWorkPolicy policy, String uniqueWorkName) {
        return workManager.enqueueUniqueWork(uniqueWorkName, policy, request.request);
    }
}
