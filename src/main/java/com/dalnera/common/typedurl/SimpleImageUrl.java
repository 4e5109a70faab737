package com.dalnera.common.typedurl;

/** The URL of an image. */
public final class SimpleImageUrl {
    public final String url;
    /** The image's size in pixels; 0 when not known. */
    public int height;
    public int width;

    public SimpleImageUrl(String url) {
        this.url = url;
    }
}
