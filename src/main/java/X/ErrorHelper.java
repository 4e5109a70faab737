package X;

import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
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

    public static KeyValue pair(String key, String value) {
        return new KeyValue(key, value);
    }

    public static IllegalStateException illegalResumeState() {
        return CoreHelpers.invalidCoroutineState();
    }

    public static RuntimeException unexpectedBranch() {
        return CoreHelpers.newUnexpectedTypeError();
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    /** A new list sized for the collection's elements. */
    public static AbstractCollection newListFor(AbstractCollection collection) {
        return new ArrayList(collection.size());
    }

    public static AbstractMap newMap() {
        return new HashMap();
    }
}
