package com.dalnera.api.schemas;

import X.HybridTree;

import com.facebook.jni.HybridData;

/** The model of an app's store info, over its sub-tree. */
public final class ImmutablePandoIGMobileAppInstallAppStoreInfoDict extends HybridTree implements IGMobileAppInstallAppStoreInfoDict {
    public ImmutablePandoIGMobileAppInstallAppStoreInfoDict(HybridData hybridData) {
        super(hybridData);
    }
}
