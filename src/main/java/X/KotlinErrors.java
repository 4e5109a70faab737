package X;

import kotlin.NoWhenBranchMatchedException;

/** The errors that Kotlin's generated code throws. */
public final class KotlinErrors {
    private KotlinErrors() {
    }

    public static RuntimeException noWhenBranchMatched() {
        return new NoWhenBranchMatchedException();
    }

    public static RuntimeException illegalResume() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
