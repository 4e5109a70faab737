package X;

/** The camera's mode and output format. */
public final class CameraConfiguration {
    public final Settings settings = new Settings();

    public static final class Settings {
        public Object mode;
        public String format;
    }
}
