/*
 * Holds a video delivery failure reason as a message format, its parameters and a type string, all
 * checked non-null at construction.
 */
package com.facebook.video.graphmedia.datastore;

import X.ParamChecks;

import java.util.List;

public final class VideoDeliveryFailureReason {
    public final String messageFormat;
    public final List messageParams;
    public final String type;

    public VideoDeliveryFailureReason(String messageFormat, List messageParams, String type) {
        ParamChecks.checkAllNotNull(messageFormat, messageParams, type);
        this.messageFormat = messageFormat;
        // The list is stored as passed, not copied, so later changes by the caller show through
        // getMessageParams.
        this.messageParams = messageParams;
        this.type = type;
    }

    public final String getMessageFormat() {
        return this.messageFormat;
    }

    public final List getMessageParams() {
        return this.messageParams;
    }

    public final String getType() {
        return this.type;
    }
}
