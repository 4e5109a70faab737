/*
 * Implements FbFeedEstimateSnapshot over a native object: the class loads its library at
 * initialization, keeps the given HybridData in both fields, and reads the bandwidth estimate
 * natively.
 */
package com.facebook.traffic.nts.tasos.bwemanager;

import X.FbFeedEstimateSnapshotWrapperCompanion;
import X.NativeLibraryLoader;

import com.facebook.jni.HybridData;

public final class FbFeedEstimateSnapshotWrapper implements FbFeedEstimateSnapshot {
    public static final FbFeedEstimateSnapshotWrapperCompanion Companion = new FbFeedEstimateSnapshotWrapperCompanion(0);
    public final HybridData hybridData;
    public final HybridData mHybridData;

    static {
        NativeLibraryLoader.loadLibrary("bwemanager");
    }

    public FbFeedEstimateSnapshotWrapper(HybridData hybridData) {
        this.hybridData = hybridData;
        this.mHybridData = hybridData;
    }

    /**
     * The boxed Long return type admits null, so check before unboxing.
     */
    public native Long getBandwidthEstimate();
}
