package com.facebook.traffic.nts.providers.http;

import support.HttpProviderAppLayerUpcallsImplCompanion;
import support.NativeLoader;
import support.RuntimeChecks;

import com.facebook.jni.HybridData;

/**
 * Java side of the native HTTP provider app layer upcalls.
 */
public final class HttpProviderAppLayerUpcallsImpl {
    public static final HttpProviderAppLayerUpcallsImplCompanion Companion = new HttpProviderAppLayerUpcallsImplCompanion(0);
    public final HybridData mHybridData;

    /**
     * Wraps a handle created elsewhere; a null handle is rejected before it is stored.
     */
    public HttpProviderAppLayerUpcallsImpl(HybridData hybridData) {
        RuntimeChecks.checkNotNull(hybridData);
        this.mHybridData = hybridData;
    }

    static {
        // Loads the same library as the other http provider classes when this class is first
        // initialized.
        NativeLoader.loadLibrary("http_provider");
    }
}
