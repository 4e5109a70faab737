package com.dalnera.api.schemas;

import X.DisplayValueNode;

import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

/** An insights value as displayed, with its change. */
public interface XIGBaselInsightsDisplayValueV1 {
    Double getDelta();

    DisplayValueNode getDisplayValueNode();

    Double getValue();

    String getName();

    Map toFieldMap();

    Object toMap();

    TreeUpdaterJNI updater();
}
