package com.facebook.traffic.nts.providers.radiosignal;

import redex.$StoreFenceHelper;

/**
 * Cellular radio metrics.
 */
public final class TasosCellularMetrics {
    public Double rsrp = null;
    public Double rsrq = null;
    public Double sinr = null;
    public String networkType = null;
    public TasosCellularIdentity identity = null;
    public String networkParams = null;
    public Double aggregationParameter = null;
    public String aggregationType = null;

    /**
     * Every field starts null and may stay so; only this constructor also writes the shared static
     * field.
     */
    public TasosCellularMetrics() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Same null fields without the static write; the int argument is unused.
     */
    public TasosCellularMetrics(int i) {
    }
}
