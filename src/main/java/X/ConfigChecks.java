package X;

public final class ConfigChecks {
    private ConfigChecks() {
    }

    public static boolean isEnabled(ConfigContext context, SessionConfig config, long id) {
        return config.getBoolean(id);
    }
}
