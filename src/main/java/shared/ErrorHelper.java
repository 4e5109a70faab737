package shared;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;

/** Coroutine-state errors and list helpers. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static IllegalStateException illegalState() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static NoWhenBranchMatchedException invalidArgument() {
        return new NoWhenBranchMatchedException();
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    /** A new empty list sized for the collection's elements. */
    public static ArrayList newArrayList(Collection collection) {
        return new ArrayList(collection.size());
    }
}
