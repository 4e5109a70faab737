package shared;

/** Long values of the session's mobile config: {@link LongConfigReader}'s. */
public final class SessionLongConfig extends LongConfigReader {
    private SessionLongConfig() {
    }
}
