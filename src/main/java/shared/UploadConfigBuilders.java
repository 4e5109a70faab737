package shared;

/** New upload settings. */
public final class UploadConfigBuilders {
    private UploadConfigBuilders() {
    }

    public static UploadConfigBuilder create(Object unused) {
        return new UploadConfigBuilder();
    }
}
