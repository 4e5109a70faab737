package com.facebook.traffic.nts.providers.radiosignal;

import support.NativeLoader;
import support.RadioSignalProviderImplHolderCompanion;
import support.RuntimeChecks;

import com.facebook.jni.HybridData;

public final class RadioSignalProviderImplHolder {
    public static final RadioSignalProviderImplHolderCompanion Companion = new RadioSignalProviderImplHolderCompanion(0);
    public final HybridData mHybridData;

    public final native RadioSignalProviderAppLayer getRadioSignalProviderAppLayer();

    /**
     * Passes the upcalls object to native code; the app layer returned above also comes from
     * native code.
     */
    public final native void setUpcallImpl(RadioSignalProviderAppLayerUpcalls radioSignalProviderAppLayerUpcalls);

    public RadioSignalProviderImplHolder(HybridData hybridData) {
        RuntimeChecks.checkNotNull(hybridData);
        this.mHybridData = hybridData;
    }

    /**
     * The shared instance comes from native code; this class has no Java factory.
     */
    public static final native RadioSignalProviderImplHolder getInstance();

    static {
        NativeLoader.loadLibrary("radio_signal_provider");
    }
}
