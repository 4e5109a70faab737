package shared;

/** Long values of the session's mobile config (the one body of SessionLongConfig too). */
public class LongConfigReader {
    LongConfigReader() {
    }

    public static long getLong(ConfigSource source, long id) {
        return source.getLong(id);
    }
}
