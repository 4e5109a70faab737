package X;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import com.facebook.pando.TreeUpdaterJNI;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** The errors and list constructors that compiled Kotlin code calls. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    /**
     * The error of a state machine resumed at a label it does not have.
     */
    public static RuntimeException illegalResumeState() {
        return illegalResume();
    }

    public static IllegalStateException illegalResume() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static NoWhenBranchMatchedException noWhenBranch() {
        return new NoWhenBranchMatchedException();
    }

    public static ArrayList sizedList(Iterable items) {
        return new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
    }

    public static ArrayList newList() {
        return new ArrayList();
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    /** An empty list sized for the given collection. */
    public static ArrayList newArrayListSized(Collection source) {
        return new ArrayList(source.size());
    }

    public static LinkedHashMap newLinkedHashMap() {
        return new LinkedHashMap();
    }

    public static String nextString(Iterator iterator) {
        return (String) iterator.next();
    }

    public static boolean getBoolean(ConfigHandle config, long gateId) {
        return config.getBoolean(gateId);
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

    public static RuntimeException unexpectedBranch() {
        return CoreHelpers.newUnexpectedTypeError();
    }

    /** A new list sized for the collection's elements. */
    public static AbstractCollection newListFor(AbstractCollection collection) {
        return new ArrayList(collection.size());
    }

    public static AbstractMap newMap() {
        return new HashMap();
    }

    public static ArrayList newSizedList(Collection source) {
        return new ArrayList(source.size());
    }

    public static RuntimeException noWhenBranchMatched() {
        return noWhenBranch();
    }

    public static Pair pairOf(String first, String second) {
        return new Pair(first, second);
    }
}
