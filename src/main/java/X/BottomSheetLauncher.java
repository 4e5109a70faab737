package X;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/** Shows a sheet fragment over an activity. */
public final class BottomSheetLauncher {
    public final DialogFragment sheet;
    public final String tag;

    public BottomSheetLauncher(DialogFragment sheet, String tag) {
        this.sheet = sheet;
        this.tag = tag;
    }

    public void show(FragmentActivity activity) {
        sheet.show(activity.getSupportFragmentManager(), tag);
    }
}
