package com.dalnera.common.typedurl;

/** The URL of an image. */
public final class SimpleImageUrl {
    public final String url;

    public SimpleImageUrl(String url) {
        this.url = url;
    }
}
