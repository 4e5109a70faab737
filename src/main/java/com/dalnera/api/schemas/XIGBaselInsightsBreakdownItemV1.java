package com.dalnera.api.schemas;

import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

/** An item of an insights breakdown. */
public interface XIGBaselInsightsBreakdownItemV1 {
    String getBreakdownLabel();

    Double getValue();

    Double getSecondaryValue();

    Map toFieldMap();

    Object toMap();

    TreeUpdaterJNI updater();
}
