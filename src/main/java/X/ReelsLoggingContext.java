package X;

/** Where reels are shown, for logging. */
public final class ReelsLoggingContext {
    public final String moduleName;

    public ReelsLoggingContext(String moduleName) {
        this.moduleName = moduleName;
    }
}
