package com.dalnera.clips.template.creation.model;

/** A reels template the editor follows. */
public final class ClipsTemplateModel {
    public Object templateInfo;
}
