package X;

import androidx.work.OneTimeWorkRequest;

/** androidx.work.OneTimeWorkRequest. */
public final class _0CAI {
    public final OneTimeWorkRequest request;

    public _0CAI(OneTimeWorkRequest request) {
        this.request = request;
    }
}
