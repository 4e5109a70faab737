package com.facebook.traffic.nts.providers.radiosignal;

import support.NativeLoader;
import support.RadioSignalProviderAppLayerCompanion;
import support.RuntimeChecks;

import com.facebook.jni.HybridData;

/**
 * Base class for the radio signal provider app layer, backed by a native hybrid object.
 */
public abstract class RadioSignalProviderAppLayer {
    public static final RadioSignalProviderAppLayerCompanion Companion = new RadioSignalProviderAppLayerCompanion(0);
    public final HybridData mHybridData;

    private final native void initializeSelfReference(RadioSignalProviderAppLayer radioSignalProvider);

    /**
     * Subclasses supply these three callbacks; RadioSignalProviderAppLayerImpl implements them in
     * native code.
     */
    public abstract void storeCellularMetricsOnCellIdChanged(TasosCellularMetrics tasosCellularMetrics);

    public abstract void storeCellularMetricsOnSignalStrengthChanged(TasosCellularMetrics tasosCellularMetrics);

    public abstract void storeWifiMetrics(TasosWifiMetrics tasosWifiMetrics);

    /**
     * For subclasses that have no handle yet: initHybrid0 creates one in native code.
     */
    public RadioSignalProviderAppLayer() {
        this(initHybrid0());
    }

    public RadioSignalProviderAppLayer(HybridData hybridData) {
        RuntimeChecks.checkNotNull(hybridData);
        this.mHybridData = hybridData;
        // Called last, after mHybridData is assigned and checked, so native code gets an object
        // that already carries its handle. Subclass constructor bodies have not run yet.
        initializeSelfReference(this);
    }

    public static final native HybridData initHybrid0();

    static {
        NativeLoader.loadLibrary("radio_signal_provider");
    }
}
