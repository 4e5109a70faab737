package com.dalnera.common.typedurl;

/** An image's URL. */
public final class ImageUrl {
    private final String url;

    public ImageUrl(String url) {
        this.url = url;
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
