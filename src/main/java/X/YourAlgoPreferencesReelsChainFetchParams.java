package X;

/** The interest whose stream the your-algo chain fetches, and the module that shows it. */
public final class YourAlgoPreferencesReelsChainFetchParams extends ReelsFetchParams {
    public final String interestName;
    public final String containerModule;

    public YourAlgoPreferencesReelsChainFetchParams(String interestName, String containerModule) {
        this.interestName = interestName;
        this.containerModule = containerModule;
    }
}
