package com.facebook.graphql.calls;

import X.CallInput;

import shared.GraphQlInputBuilder;

/** Makes the input objects of GraphQL calls. */
public final class GraphQlCallInput {
    public static final GraphQlCallInput A02 = new GraphQlCallInput();
    public static final GraphQlCallInput FACTORY = A02;

    private GraphQlCallInput() {
    }

    public CallInput A02() {
        return new CallInput();
    }

    public GraphQlInputBuilder create() {
        return new GraphQlInputBuilder();
    }
}
