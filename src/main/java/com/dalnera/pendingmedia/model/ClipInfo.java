package com.dalnera.pendingmedia.model;

/** The rendered clip: its span in the source, in ms, and its orientation in quarter turns. */
public final class ClipInfo {
    public int startTimeMs;
    public int endTimeMs;
    public int orientation;

    public ClipInfo(int startTimeMs, int endTimeMs, int orientation) {
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.orientation = orientation;
    }
}
