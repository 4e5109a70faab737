package com.facebook.traffic.nts.tasos.bwe_state_logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.jni.HybridData;
import com.google.gson.JsonObject;

import org.junit.Test;

public class BandwidthStateLoggerConfigImplTest {
    @Test
    public void gettersReadNativePeerWithDefaults() {
        JsonObject peer = new JsonObject();
        BandwidthStateLoggerConfigImpl config = new BandwidthStateLoggerConfigImpl(new HybridData(peer));
        assertEquals(0L, config.getBandwidthCheckIntervalSecs());
        assertFalse(config.getEnableUploadHttpBweLogging());

        peer.addProperty("bandwidth_check_interval_secs", 45);
        peer.addProperty("enable_upload_http_bwe_logging", true);
        assertEquals(45L, config.getBandwidthCheckIntervalSecs());
        assertTrue(config.getEnableUploadHttpBweLogging());
    }
}
