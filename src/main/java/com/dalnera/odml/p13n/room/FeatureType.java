package com.dalnera.odml.p13n.room;

/** The type of a personalization feature's value. */
public enum FeatureType {
    DOUBLE
}
