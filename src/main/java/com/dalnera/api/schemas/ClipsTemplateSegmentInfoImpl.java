package com.dalnera.api.schemas;

public final class ClipsTemplateSegmentInfoImpl {
    public final Object speed;
    public final Object mediaType;
    public final long durationMs;

    public ClipsTemplateSegmentInfoImpl(Object speed, Object mediaType, long durationMs) {
        this.speed = speed;
        this.mediaType = mediaType;
        this.durationMs = durationMs;
    }
}
