package shared;

import X.CallInput;

/** The input object of a GraphQL call, filled value first. */
public class GraphQlInputBuilder extends CallInput {
    public GraphQlInputBuilder put(Object value, String name) {
        fields.put(name, value);
        return this;
    }
}
