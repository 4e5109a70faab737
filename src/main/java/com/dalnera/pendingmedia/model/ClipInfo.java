package com.dalnera.pendingmedia.model;

/** A clip of a pending media: file and size. */
public final class ClipInfo {
    public final String path;
    public final int width;
    public final int height;

    public ClipInfo(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }
}
