package X;

import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Helpers of one model family: field maps, updaters, transforms and field errors. */
public final class PandoHelper {
    private PandoHelper() {
    }

    public static AbstractMap newLinkedMap() {
        return new LinkedHashMap();
    }

    public static TreeUpdaterJNI createTreeUpdater(Object model, Map fields) {
        return new TreeUpdaterJNI(fields, model);
    }

    public static Object applyTransform(Object value, Function1 function) {
        return function.invoke(value);
    }

    public static IllegalArgumentException unknownFieldError(int key) {
        return new IllegalArgumentException("unknown field " + key);
    }
}
