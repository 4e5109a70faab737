package com.facebook.traffic.nts.providers.http.lib;

import support.MutableHttpRequestImplCompanion;
import support.NativeLoader;
import support.RuntimeChecks;

import com.facebook.jni.HybridData;

/**
 * Holds no request state in Java; every operation is a native call made through the object behind
 * mHybridData.
 */
public final class MutableHttpRequestImpl implements MutableHttpRequest {
    public static final MutableHttpRequestImplCompanion Companion = new MutableHttpRequestImplCompanion(0);
    public final HybridData mHybridData;

    /**
     * Sets the given HTTP header on this mutable request.
     */
    public native void setHeader(String key, String value);

    /**
     * Returns the full URL of this mutable HTTP request, or throws if it cannot.
     */
    public native String getUrlOrThrow();

    /**
     * Returns the HTTP hostname of this mutable HTTP request, or throws if it cannot.
     */
    public native String getHostNameOrThrow();

    public MutableHttpRequestImpl(HybridData hybridData) {
        // A null handle is rejected here, so the native methods are never reached on an instance
        // without one.
        RuntimeChecks.checkNotNull(hybridData);
        this.mHybridData = hybridData;
    }

    static {
        NativeLoader.loadLibrary("http_provider");
    }
}
