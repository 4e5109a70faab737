package com.dalnera.model.mediasize;

/** An image's URL with the size it is served at. */
public final class ExtendedImageUrl {
    public final String url;
    public final int width;
    public final int height;

    public ExtendedImageUrl(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
