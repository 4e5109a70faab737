package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** The variables of a GraphQL request. */
public class GraphQLParams {
    protected final Map<String, Object> params = new LinkedHashMap<>();

    public GraphQLParams put(String name, Object value) {
        params.put(name, value);
        return this;
    }

    public Map getParamsCopy() {
        return new LinkedHashMap<>(params);
    }

    public GraphQLParams putString(String name, String value) {
        params.put(name, value);
        return this;
    }
}
