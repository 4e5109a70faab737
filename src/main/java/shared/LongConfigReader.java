package shared;

/** Long values of the session's mobile config. */
public final class LongConfigReader {
    private LongConfigReader() {
    }

    public static long getLong(ConfigSource source, long id) {
        return source.getLong(id);
    }
}
