package com.dalnera.api.schemas;

/** A clips item of a reels response. */
public interface ClipsItemDictIntf {
    /** The item's media, as its tree. */
    Object getMediaDict();
}
