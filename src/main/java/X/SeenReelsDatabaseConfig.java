package X;

/** A per-session database's base name and schema version. */
public final class SeenReelsDatabaseConfig {
    public final String name;
    public final int version;

    public SeenReelsDatabaseConfig(String name, int version) {
        this.name = name;
        this.version = version;
    }
}
