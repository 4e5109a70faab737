package X;

public final class ShareSheetOpenEvent {
    public final int flags;

    public ShareSheetOpenEvent(int flags) {
        this.flags = flags;
    }
}
