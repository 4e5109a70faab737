package com.dalnera.api.schemas;

/** The plain value of an insights breakdown item. */
public final class XIGBaselInsightsBreakdownItemV1Impl {
    public final Double value;
    public final Double secondaryValue;
    public final String breakdownLabel;

    public XIGBaselInsightsBreakdownItemV1Impl(Double value, Double secondaryValue, String breakdownLabel) {
        this.value = value;
        this.secondaryValue = secondaryValue;
        this.breakdownLabel = breakdownLabel;
    }
}
