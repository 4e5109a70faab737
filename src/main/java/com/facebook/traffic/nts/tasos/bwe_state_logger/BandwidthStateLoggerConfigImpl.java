/*
 * Wraps a native config object behind a non-null HybridData and exposes two native getters: a
 * check interval in seconds and a flag for upload HTTP BWE logging.
 */
package com.facebook.traffic.nts.tasos.bwe_state_logger;

import X.BandwidthStateLoggerConfigImplCompanion;
import X.NativeLibraryLoader;
import X.NullChecks;

import com.facebook.jni.HybridData;

public final class BandwidthStateLoggerConfigImpl {
    public static final BandwidthStateLoggerConfigImplCompanion Companion = new BandwidthStateLoggerConfigImplCompanion(0);
    public final HybridData mHybridData;

    static {
        // Runs once at class initialization, so the library is loaded before any instance's native
        // getter can run.
        NativeLibraryLoader.loadLibrary("bwe_state_logger");
    }

    public BandwidthStateLoggerConfigImpl(HybridData hybridData) {
        NullChecks.checkNotNull(hybridData);
        this.mHybridData = hybridData;
    }

    public native long getBandwidthCheckIntervalSecs();

    public native boolean getEnableUploadHttpBweLogging();
}
