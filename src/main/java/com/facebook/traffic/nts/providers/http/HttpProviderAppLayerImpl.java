package com.facebook.traffic.nts.providers.http;

import support.HttpProviderAppLayerImplCompanion;
import support.NativeLoader;
import support.RuntimeChecks;

import com.facebook.jni.HybridData;
import com.facebook.traffic.nts.providers.http.lib.MutableHttpRequest;

/**
 * Java side of the native HTTP provider app layer.
 */
public final class HttpProviderAppLayerImpl {
    public static final HttpProviderAppLayerImplCompanion Companion = new HttpProviderAppLayerImplCompanion(0);
    public final HybridData mHybridData;

    /**
     * Implemented in native code.
     */
    public native void onMutableRequestAppLayer(MutableHttpRequest mutableHttpRequest);

    public HttpProviderAppLayerImpl(HybridData hybridData) {
        // A null handle fails here, so mHybridData is never null once the constructor returns.
        RuntimeChecks.checkNotNull(hybridData);
        this.mHybridData = hybridData;
    }

    static {
        // Runs on first use of the class, so the library behind onMutableRequestAppLayer is loaded
        // before any instance exists.
        NativeLoader.loadLibrary("http_provider");
    }
}
