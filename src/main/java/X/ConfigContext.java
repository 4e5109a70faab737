package X;

public final class ConfigContext {
    public static final ConfigContext DEFAULT = new ConfigContext();

    private ConfigContext() {
    }
}
