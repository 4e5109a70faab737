package X;

import androidx.fragment.app.FragmentActivity;

/** A bottom sheet built from its options, showing a sheet fragment over an activity. */
public final class BottomSheet {
    public final BottomSheetBuilder options;
    private SheetFragment content;

    BottomSheet(BottomSheetBuilder options) {
        this.options = options;
    }

    public void show(FragmentActivity activity, SheetFragment fragment) {
        content = fragment;
        fragment.sheet = this;
        fragment.show(activity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
    }

    public void dismiss() {
        if (content != null) {
            content.dismiss();
        }
    }
}
