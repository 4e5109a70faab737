package X;

public final class StageChangeEvent {
    public final int flags;
    public PostCaptureStage stage;
    public Boolean skipAnimation;
    public Boolean keepDrawer;
    public Object targetTab;
    public Boolean resetTimeline;
    public boolean fromEditButton;

    public StageChangeEvent(int flags) {
        this.flags = flags;
    }
}
