package shared;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;

/** Coroutine-state errors and list helpers: {@link X.ErrorHelper}'s. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static IllegalStateException illegalState() {
        return X.ErrorHelper.illegalResume();
    }

    public static NoWhenBranchMatchedException invalidArgument() {
        return X.ErrorHelper.noWhenBranch();
    }

    public static ArrayList newArrayList() {
        return X.ErrorHelper.newArrayList();
    }

    /** A new empty list sized for the collection's elements. */
    public static ArrayList newArrayList(Collection collection) {
        return X.ErrorHelper.newSizedList(collection);
    }
}
