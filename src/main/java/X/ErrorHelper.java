package X;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/** The errors and list constructors that compiled Kotlin code calls. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    /**
     * The error of a state machine resumed at a label it does not have.
     */
    public static RuntimeException illegalResumeState() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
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
}
