package shared;

/** Restores a value saved in a frame after checking the resumed result. */
public final class ResumeHelpers {
    private ResumeHelpers() {
    }

    public static String restoreString(Object saved, Object result) {
        ResultChecks.throwOnFailure(result);
        return (String) saved;
    }
}
