package X;

import androidx.work.WorkRequest;

import java.util.concurrent.TimeUnit;

/** androidx.work.WorkRequest.Builder. */
public abstract class _07lp {
    public final WorkRequest.Builder builder;

    protected _07lp(WorkRequest.Builder builder) {
        this.builder = builder;
    }

    /** addTag */
    public _07lp A06(String tag) {
        builder.addTag(tag);
        return this;
    }

    /** setInitialDelay */
    public _07lp A07(TimeUnit unit, long delay) {
        builder.setInitialDelay(delay, unit);
        return this;
    }

    /** setBackoffCriteria */
    public _07lp A02(_04tt policy, TimeUnit unit, long delay) {
        builder.setBackoffCriteria(policy.policy, delay, unit);
        return this;
    }

    /** setInputData */
    public _07lp A04(_04tp data) {
        builder.setInputData(data.data);
        return this;
    }

    /** build */
    public abstract Object A00();
}
