package com.dalnera.api.schemas;

import X.HybridTree;

import com.facebook.jni.HybridData;

/** The model of a link preview's image, over its sub-tree. */
public final class ImmutablePandoIGReelsLinkPreviewInfoImageDataDict extends HybridTree {
    public ImmutablePandoIGReelsLinkPreviewInfoImageDataDict(HybridData hybridData) {
        super(hybridData);
    }
}
