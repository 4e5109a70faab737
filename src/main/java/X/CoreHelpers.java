package X;

import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/** Coroutine-state errors and request defaults. */
public final class CoreHelpers {
    private CoreHelpers() {
    }

    public static IllegalStateException invalidCoroutineState() {
        return ErrorHelper.illegalResume();
    }

    public static NoWhenBranchMatchedException newUnexpectedTypeError() {
        return ErrorHelper.noWhenBranch();
    }

    /** A request's tags: none by default. */
    public static List<String> defaultRequestTags() {
        return Collections.emptyList();
    }
}
