package X;

public final class CameraConfigs {
    private CameraConfigs() {
    }

    public static boolean isTemplateMode(CameraConfiguration configuration) {
        return Intrinsics.areEqual(configuration.settings.mode, TemplateMode.INSTANCE);
    }

    /** Reels mode, template mode included. */
    public static boolean isClipsMode(CameraConfiguration configuration) {
        Object mode = configuration.settings.mode;
        return mode == ClipsMode.INSTANCE || mode == TemplateMode.INSTANCE;
    }

    public static String getModeName(CameraConfiguration configuration) {
        return String.valueOf(configuration.settings.mode);
    }

    public static String getFormat(CameraConfiguration configuration) {
        return configuration.settings.format;
    }
}
