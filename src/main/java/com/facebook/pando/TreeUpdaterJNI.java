package com.facebook.pando;

import X.TreeUpdaterCompanion;

import java.util.LinkedHashMap;
import java.util.Map;

/** An updater of a model's tree, seeded with the model's field map. */
public class TreeUpdaterJNI {
    public static final TreeUpdaterCompanion Companion = new TreeUpdaterCompanion();

    public final Map fields;
    public final Object model;

    public TreeUpdaterJNI(Map fields, Object model) {
        this.fields = new LinkedHashMap(fields);
        this.model = model;
    }
}
