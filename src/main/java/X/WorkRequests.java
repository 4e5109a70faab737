package X;

import androidx.work.Constraints;
import androidx.work.NetworkType;

public final class WorkRequests {
    private WorkRequests() {
    }

    /** The app's defaults for its upload work: run only with a network. */
    public static void applyDefaults(_07lp builder) {
        builder.builder.setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build());
    }
}
