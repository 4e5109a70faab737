package X;

public class BaseEventLogger {
    public AnalyticsLogger analyticsLogger;
}
