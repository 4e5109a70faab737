package X;

import com.dalnera.common.session.UserSession;

/** The options of a bottom sheet. */
public final class BottomSheetBuilder {
    public final UserSession session;
    public boolean dimBackground;
    public boolean draggable = true;
    public Runnable dismissListener;
    public String primaryButtonText;
    public boolean primaryButtonEnabled;
    public Runnable primaryButtonListener;
    public boolean primaryButtonDismisses;
    public String secondaryButtonText;
    public boolean secondaryButtonEnabled;
    public Runnable secondaryButtonListener;

    public BottomSheetBuilder(UserSession session) {
        this.session = session;
    }

    public BottomSheet build() {
        return new BottomSheet(this);
    }
}
