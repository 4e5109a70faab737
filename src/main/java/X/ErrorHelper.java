package X;

import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Shared error and small collection helpers. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static IllegalArgumentException unknownFieldError(int key) {
        return PandoHelper.unknownFieldError(key);
    }

    public static TreeUpdaterJNI newTreeUpdater(Object model, Map fields) {
        return new TreeUpdaterJNI(fields, model);
    }

    public static Object applyFunction(Object value, Function1 function) {
        return function.invoke(value);
    }
}
