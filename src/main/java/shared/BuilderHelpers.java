package shared;

/** Starting values. */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    /** Progress before any work: 0. */
    public static Float initialProgress() {
        return 0f;
    }

    public static StringBuilder builderOf(long value) {
        return new StringBuilder().append(value);
    }
}
