package X;

import androidx.work.ExistingWorkPolicy;

public final class IntegerConstants {
    private IntegerConstants() {
    }

    /** The HTTP method of the reels requests (ApiRequestBuilder.METHOD_GET). */
    public static final Integer REQUEST_METHOD = ApiRequestBuilder.METHOD_GET;

    /** A scheduled seen-reels upload is kept: reels seen meanwhile go up with it. */
    public static final ExistingWorkPolicy WORK_POLICY = ExistingWorkPolicy.KEEP;
}
