package shared;

import java.util.LinkedHashMap;

/** Nests an input object in a query's variables. */
public final class InputHelper {
    private InputHelper() {
    }

    public static void putInput(GraphQlInputBuilder input, ParamsBuilder params, String name) {
        params.put(name, new LinkedHashMap<>(input.fields));
    }
}
