package com.dalnera.pendingmedia.model;

/**
 * A clip of a pending media: its file and size, its span in the source, in ms, and its orientation in
 * quarter turns.
 */
public final class ClipInfo {
    public String path;
    public int width;
    public int height;
    public int startTimeMs;
    public int endTimeMs;
    public int orientation;

    public ClipInfo(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public ClipInfo(int startTimeMs, int endTimeMs, int orientation) {
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.orientation = orientation;
    }
}
