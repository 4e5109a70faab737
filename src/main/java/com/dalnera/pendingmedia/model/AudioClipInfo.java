package com.dalnera.pendingmedia.model;

/** An audio track: its file and duration. */
public final class AudioClipInfo {
    public final String path;
    public final int durationMs;

    public AudioClipInfo(String path, int durationMs) {
        this.path = path;
        this.durationMs = durationMs;
    }
}
