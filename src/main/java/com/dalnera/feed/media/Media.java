package com.dalnera.feed.media;

/** A feed media item. */
public class Media {
    public final String id;

    public Media(String id) {
        this.id = id;
    }
}
