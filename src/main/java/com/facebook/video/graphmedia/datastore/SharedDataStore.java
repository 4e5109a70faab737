/*
 * Java face of a native store of graph media data keyed by String. The two public getters reject a
 * null key before calling their private native counterparts, while remove, containsKey and clear
 * are native and take the key directly. Writes go through private native put methods that take
 * parallel string arrays.
 */
package com.facebook.video.graphmedia.datastore;

import X.NullChecks;
import X.SharedDataStoreCompanion;

import com.facebook.jni.HybridData;

public final class SharedDataStore {
    public static final SharedDataStoreCompanion Companion = new SharedDataStoreCompanion(0);

    /**
     * Public static entry that only forwards to initHybridData and returns its result.
     */
    public static final HybridData access$initHybridData() {
        return initHybridData();
    }

    private final native GraphMediaData getGraphMediaDataNative(String key);

    private final native GraphMediaDeliveryResult getGraphMediaDeliveryResultNative(String key);

    public static final native HybridData initHybridData();

    private final native void putGraphMediaDataFull(String key, String[] strArr, String[] strArr2, String[] strArr3);

    private final native void putGraphMediaDataWithFailureTypesForTesting(String key, String[] strArr, String[] strArr2, String[] strArr3, String[] strArr4, String[] strArr5);

    public final native void clear();

    public final native boolean containsKey(String key);

    public final GraphMediaData getGraphMediaData(String key) {
        NullChecks.checkNotNull(key);
        return getGraphMediaDataNative(key);
    }

    public final GraphMediaDeliveryResult getGraphMediaDeliveryResult(String key) {
        NullChecks.checkNotNull(key);
        return getGraphMediaDeliveryResultNative(key);
    }

    public final native void remove(String key);
}
