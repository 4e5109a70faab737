package com.facebook.video.graphmedia.datastore;

import java.util.List;

/**
 * The delivery outcome kept under a key: empty failureReasons when none were stored.
 */
public final class GraphMediaDeliveryResult {
    public final String key;
    public final List<VideoDeliveryFailureReason> failureReasons;

    public GraphMediaDeliveryResult(String key, List<VideoDeliveryFailureReason> failureReasons) {
        this.key = key;
        this.failureReasons = failureReasons;
    }
}
