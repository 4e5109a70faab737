package com.facebook.traffic.nts.providers.radiosignal;

import redex.$StoreFenceHelper;

/**
 * WiFi radio metrics.
 */
public final class TasosWifiMetrics {
    public Double rssiDbm = null;
    public Integer frequencyMhz = null;
    public String wifiStandard = null;
    public Double txLinkSpeedMbps = null;
    public Double rxLinkSpeedMbps = null;
    public String bssid = null;
    public String networkParams = null;

    /**
     * All seven fields start null and may stay so; only this constructor also writes the shared
     * static field.
     */
    public TasosWifiMetrics() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * The int argument is unused; fields still start null.
     */
    public TasosWifiMetrics(int i) {
    }
}
