package X;

/** The analytics module a screen logs under. */
public final class AnalyticsModule {
    public final String name;

    public AnalyticsModule(String name) {
        this.name = name;
    }
}
