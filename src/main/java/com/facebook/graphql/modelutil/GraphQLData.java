package com.facebook.graphql.modelutil;

import com.google.gson.JsonObject;

/** The data of a GraphQL (or tree-shaped REST) response: a JSON tree. */
public class GraphQLData {
    public final JsonObject json;

    public GraphQLData(JsonObject json) {
        this.json = json;
    }
}
