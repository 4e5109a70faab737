package com.facebook.traffic.nts.tasos.bwemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.jni.HybridData;
import com.google.gson.JsonObject;

import org.junit.Test;

public class FbFeedEstimateSnapshotWrapperTest {
    @Test
    public void estimateComesFromNativePeerAndIsNullWithoutOne() {
        JsonObject peer = new JsonObject();
        HybridData handle = new HybridData(peer);
        FbFeedEstimateSnapshotWrapper feed = new FbFeedEstimateSnapshotWrapper(handle);
        FbImageEstimateSnapshotWrapper image = new FbImageEstimateSnapshotWrapper(handle);
        assertNull(feed.getBandwidthEstimate());
        assertNull(image.getBandwidthEstimate());

        peer.addProperty("bandwidth_estimate", 3_250_000L);
        assertEquals(Long.valueOf(3_250_000L), feed.getBandwidthEstimate());
        assertEquals(Long.valueOf(3_250_000L), image.getBandwidthEstimate());
    }
}
