package X;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;

/** Small list, pair and error helpers of the compiled Kotlin code. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static ArrayList newSizedList(Collection source) {
        return new ArrayList(source.size());
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    public static RuntimeException noWhenBranchMatched() {
        return new NoWhenBranchMatchedException();
    }

    public static RuntimeException illegalResumeState() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static _0775 pairOf(String first, String second) {
        return new _0775(first, second);
    }
}
