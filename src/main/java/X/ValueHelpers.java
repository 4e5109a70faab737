package X;

import java.util.LinkedHashMap;

public final class ValueHelpers {
    private ValueHelpers() {
    }

    /** The id of the user a follow event is about. */
    public static String getTargetUserId(FollowEvent event) {
        return GraphQLUtils.getUserId(event.userTree);
    }

    public static Boolean toBoolean(int flag) {
        return flag != 0;
    }

    /** Binds the call input's fields as the variable named key. */
    public static void putCallInput(CallInput input, GraphQLParams params, String key) {
        params.put(key, new LinkedHashMap<>(input.fields));
    }
}
