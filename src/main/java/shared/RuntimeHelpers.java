package shared;

/** Errors of the written-out state machines, and boolean config flags. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static IllegalStateException resumeStateError() {
        return X.ErrorHelper.illegalResume();
    }

    public static boolean isFlagEnabled(ConfigSource source, long id) {
        return source.getBoolean(id);
    }
}
