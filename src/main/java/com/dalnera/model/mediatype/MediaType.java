package com.dalnera.model.mediatype;

/** Kind of media. */
public enum MediaType {
    VIDEO
}
