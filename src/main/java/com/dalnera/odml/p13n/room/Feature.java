package com.dalnera.odml.p13n.room;

import X.LazyDataSource;

/** A personalization feature: its id, type and values. */
public final class Feature {
    public static LazyDataSource[] lazyFields = new LazyDataSource[0];

    public int id;
    public FeatureType type;
    public Double value;
    public Double secondaryValue;
    public Double auxiliaryValue;
}
