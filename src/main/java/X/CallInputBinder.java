package X;

import java.util.LinkedHashMap;

/** Binds a call input into a request's variables. */
public final class CallInputBinder {
    private CallInputBinder() {
    }

    public static RequestVariables bindCallInput(CallInput input, GraphQLParams params, String name) {
        params.put(name, new LinkedHashMap<>(input.fields));
        return new RequestVariables(params);
    }
}
