package com.facebook.graphql.modelutil;

/** The type data of a model: the model it describes. */
public final class TypeModelData {
    public final Object model;

    public TypeModelData(Object model) {
        this.model = model;
    }
}
