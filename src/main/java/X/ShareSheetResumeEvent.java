package X;

public final class ShareSheetResumeEvent {
    public final int flags;

    public ShareSheetResumeEvent(int flags) {
        this.flags = flags;
    }
}
