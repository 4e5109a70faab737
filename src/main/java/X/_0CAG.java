package X;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

/** androidx.work.OneTimeWorkRequest.Builder. */
public final class _0CAG extends _07lp {
    public _0CAG(Class<? extends ListenableWorker> workerClass) {
        super(new OneTimeWorkRequest.Builder(workerClass));
    }

    @Override
    public Object A00() {
        return new _0CAI((OneTimeWorkRequest) builder.build());
    }
}
