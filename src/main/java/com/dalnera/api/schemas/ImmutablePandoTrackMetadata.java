package com.dalnera.api.schemas;

import X.HybridTree;
import X.TreeVisitor;

import com.facebook.jni.HybridData;

/** The model of an audio result's track metadata, over its sub-tree. */
public final class ImmutablePandoTrackMetadata extends HybridTree implements TrackMetadata {
    public ImmutablePandoTrackMetadata(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public void traverseTree(TreeVisitor visitor) {
        visitor.visit(this);
    }
}
