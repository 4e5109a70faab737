package com.facebook.traffic.nts.providers.radiosignal;

import redex.$StoreFenceHelper;

/**
 * Cellular identity.
 * All fields are nullable - that's why they're boxed Java types.
 */
public final class TasosCellularIdentity {
    public Long cellId = null;
    public Integer physicalCellId = null;
    public String mobileCountryCode = null;
    public String mobileNetworkCode = null;

    public TasosCellularIdentity() {
        // Field initializers run in both constructors; only this one also writes the shared static
        // field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * The int argument is unused; fields still start as null.
     */
    public TasosCellularIdentity(int i) {
    }
}
