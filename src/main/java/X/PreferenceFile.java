package X;

/** The app's per-user preference files. */
public enum PreferenceFile {
    CAMERA_SPEC("camera_spec"),
    NUX("nux"),
    REELS_UPSELL("reels_upsell"),
    SEEN_VERSIONS("seen_versions"),
    REELS("reels");

    public final String fileName;

    PreferenceFile(String fileName) {
        this.fileName = fileName;
    }
}
