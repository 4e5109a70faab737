package com.dalnera.api.schemas;

import X.DisplayValueNode;

/** The plain value of a displayed insights value. */
public final class XIGBaselInsightsDisplayValueV1Impl {
    public final DisplayValueNode deltaTrend;
    public final Double delta;
    public final Double value;
    public final String name;

    public XIGBaselInsightsDisplayValueV1Impl(DisplayValueNode deltaTrend, Double delta, Double value, String name) {
        this.deltaTrend = deltaTrend;
        this.delta = delta;
        this.value = value;
        this.name = name;
    }
}
