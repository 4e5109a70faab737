package X;

/** The errors that Kotlin's generated code throws. */
public final class KotlinErrors {
    private KotlinErrors() {
    }

    public static RuntimeException noWhenBranchMatched() {
        return ErrorHelper.noWhenBranch();
    }

    public static RuntimeException illegalResume() {
        return ErrorHelper.illegalResume();
    }
}
