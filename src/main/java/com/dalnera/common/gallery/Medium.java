package com.dalnera.common.gallery;

import shared.MediumFactory;

/** A gallery item: a media file and its size. */
public final class Medium {
    public static final MediumFactory FACTORY = new MediumFactory();

    public final String path;
    public int width;
    public int height;
    public int durationMs;

    public Medium(String path) {
        this.path = path;
    }
}
