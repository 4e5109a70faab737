package shared;

import java.util.LinkedHashMap;
import java.util.Map;

/** The variables of a query. */
public class ParamsBuilder {
    private final Map<String, Object> params = new LinkedHashMap<>();

    public ParamsBuilder put(String name, Object value) {
        params.put(name, value);
        return this;
    }

    public ParamsBuilder putInt(int value, String name) {
        params.put(name, value);
        return this;
    }

    public Map getParamsCopy() {
        return new LinkedHashMap<>(params);
    }
}
