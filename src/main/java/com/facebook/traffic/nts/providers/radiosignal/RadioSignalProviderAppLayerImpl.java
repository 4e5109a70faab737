package com.facebook.traffic.nts.providers.radiosignal;

import support.NativeLoader;
import support.RadioSignalProviderAppLayerImplCompanion;
import support.RuntimeChecks;

import com.facebook.jni.HybridData;

public final class RadioSignalProviderAppLayerImpl extends RadioSignalProviderAppLayer {
    public static final RadioSignalProviderAppLayerImplCompanion Companion = new RadioSignalProviderAppLayerImplCompanion(0);
    /**
     * Hides the superclass field of the same name; both hold the same handle, so reads through
     * either type agree.
     */
    public final HybridData mHybridData;

    @Override
    public native void storeCellularMetricsOnCellIdChanged(TasosCellularMetrics tasosCellularMetrics);

    @Override
    public native void storeCellularMetricsOnSignalStrengthChanged(TasosCellularMetrics tasosCellularMetrics);

    @Override
    public native void storeWifiMetrics(TasosWifiMetrics tasosWifiMetrics);

    public RadioSignalProviderAppLayerImpl(HybridData hybridData) {
        // The superclass constructor calls initializeSelfReference before this class's mHybridData
        // is assigned.
        super(hybridData);
        RuntimeChecks.checkNotNull(hybridData);
        this.mHybridData = hybridData;
    }

    static {
        NativeLoader.loadLibrary("radio_signal_provider");
    }
}
