package com.dalnera.api.schemas;

public final class ClipsTemplateTransitionEffectInfoImpl {
    public final Integer position;
    public final String name;
    public final long durationMs;
    public final long offsetMs;

    public ClipsTemplateTransitionEffectInfoImpl(Integer position, String name, long durationMs, long offsetMs) {
        this.position = position;
        this.name = name;
        this.durationMs = durationMs;
        this.offsetMs = offsetMs;
    }
}
