package X;

import androidx.work.BackoffPolicy;

/** androidx.work.BackoffPolicy. */
public final class _04tt {
    public static final _04tt LINEAR = new _04tt(BackoffPolicy.LINEAR);

    public final BackoffPolicy policy;

    private _04tt(BackoffPolicy policy) {
        this.policy = policy;
    }
}
