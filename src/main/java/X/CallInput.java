package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** The input object of a GraphQL call: its fields by name. */
public class CallInput implements QueryParamsBuilder {
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public CallInput setString(String name, String value) {
        fields.put(name, value);
        return this;
    }

    public CallInput setBoolean(String name, Boolean value) {
        fields.put(name, value);
        return this;
    }

    @Override
    public CallInput setParam(String name, Object value) {
        fields.put(name, value);
        return this;
    }
}
