package X;

/** How a config value is read: DEFAULT logs an exposure, as the other reads do here. */
public enum ConfigOptions {
    DEFAULT
}
