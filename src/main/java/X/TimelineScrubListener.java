package X;

public interface TimelineScrubListener {
    void onScrubStarted(float progress);

    void onScrubProgress(float progress);

    void onTrimStartChanged(float progress);

    void onTrimEndChanged(float progress);

    void onTimelineScrollStarted(boolean fromUser);

    void onTimelineScrolled(boolean fromUser);

    void onTimelineReset();
}
