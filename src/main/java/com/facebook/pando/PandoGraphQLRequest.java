package com.facebook.pando;

import X.ResponseParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A GraphQL query or mutation: its document name, root field, variables, and the parser that makes
 * the caller's response object from the answer's data.
 */
public class PandoGraphQLRequest {
    public final String kind;
    public final String name;
    public final String rootField;
    public final Map<String, Object> variables;
    public final ResponseParser parser;

    public PandoGraphQLRequest(String kind, String name, String rootField, Map params, Map variables, ResponseParser parser) {
        this.kind = kind;
        this.name = name;
        this.rootField = rootField;
        this.variables = new LinkedHashMap<>();
        if (params != null) {
            this.variables.putAll(params);
        }
        if (variables != null) {
            this.variables.putAll(variables);
        }
        this.parser = parser;
    }
}
