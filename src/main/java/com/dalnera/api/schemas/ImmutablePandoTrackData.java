package com.dalnera.api.schemas;

import X.HybridTree;
import X.TreeNode;

import com.facebook.jni.HybridData;

/** An audio result's track, over its sub-tree. */
public final class ImmutablePandoTrackData extends HybridTree implements TreeNode {
    public ImmutablePandoTrackData(HybridData hybridData) {
        super(hybridData);
    }
}
