package com.dalnera.api.schemas;

import java.util.Map;

/** The plain value of a playlist's user: its fields by name. */
public final class LinkedMediaPlaylistUserInfoImpl {
    public final Map fields;

    public LinkedMediaPlaylistUserInfoImpl(Map fields) {
        this.fields = fields;
    }
}
