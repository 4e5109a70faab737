package com.dalnera.common.typedurl;

/** The address of an image. */
public final class ImageUrl {
    public final String url;

    public ImageUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageUrl && url.equals(((ImageUrl) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
