package com.dalnera.api.schemas;

import X.TreeVisitor;

/** The model of an audio result's original sound. */
public interface OriginalSoundDataIntf {
    /** Lets the visitor see this model. */
    void traverseTree(TreeVisitor visitor);
}
