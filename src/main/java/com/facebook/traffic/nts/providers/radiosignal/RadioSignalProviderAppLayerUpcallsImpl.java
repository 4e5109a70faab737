package com.facebook.traffic.nts.providers.radiosignal;

import support.NativeLoader;
import support.RadioSignalProviderAppLayerUpcallsImplCompanion;
import support.RuntimeChecks;

import com.facebook.jni.HybridData;

/**
 * Declares no methods of its own; it only carries the native handle.
 */
public final class RadioSignalProviderAppLayerUpcallsImpl implements RadioSignalProviderAppLayerUpcalls {
    public static final RadioSignalProviderAppLayerUpcallsImplCompanion Companion = new RadioSignalProviderAppLayerUpcallsImplCompanion(0);
    public final HybridData mHybridData;

    public RadioSignalProviderAppLayerUpcallsImpl(HybridData hybridData) {
        RuntimeChecks.checkNotNull(hybridData);
        this.mHybridData = hybridData;
    }

    static {
        // Makes sure radio_signal_provider is loaded on first use of this class.
        NativeLoader.loadLibrary("radio_signal_provider");
    }
}
