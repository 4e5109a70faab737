package X;

/** Reads feature flags. */
public final class FlagUtils {
    private FlagUtils() {
    }

    public static Boolean getFlag(FeatureFlags flags, long id) {
        return flags.getBoolean(id);
    }
}
