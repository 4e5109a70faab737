package X;

import kotlin.jvm.functions.Function0;

public final class FunctionUtils {
    private FunctionUtils() {
    }

    public static int invokeInt(Function0 function) {
        return ((Number) function.invoke()).intValue();
    }
}
