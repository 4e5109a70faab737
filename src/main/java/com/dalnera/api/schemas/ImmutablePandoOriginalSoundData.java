package com.dalnera.api.schemas;

import X.HybridTree;
import X.TreeVisitor;

import com.facebook.jni.HybridData;

/** The model of an audio result's original sound, over its sub-tree. */
public final class ImmutablePandoOriginalSoundData extends HybridTree implements OriginalSoundDataIntf {
    public ImmutablePandoOriginalSoundData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public void traverseTree(TreeVisitor visitor) {
        visitor.visit(this);
    }
}
