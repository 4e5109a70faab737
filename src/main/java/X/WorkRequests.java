package X;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.WorkRequest;

public final class WorkRequests {
    private WorkRequests() {
    }

    /** The app's defaults for its upload work: run only with a network. */
    public static void applyDefaults(WorkRequest.Builder<?, ?> builder) {
        builder.setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build());
    }
}
