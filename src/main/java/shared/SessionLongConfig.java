package shared;

/** Long values of the session's mobile config. */
public final class SessionLongConfig {
    private SessionLongConfig() {
    }

    public static long getLong(ConfigSource source, long id) {
        return source.getLong(id);
    }
}
