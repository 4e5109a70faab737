package com.dalnera.api.schemas;

import X.TreeVisitor;

/** The model of an audio result's track metadata. */
public interface TrackMetadata {
    /** Lets the visitor see this model. */
    void traverseTree(TreeVisitor visitor);
}
