package X;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

/** Shows a sheet over an activity. */
public final class BottomSheetLauncher {
    public final AlertDialog.Builder sheet;

    public BottomSheetLauncher(AlertDialog.Builder sheet) {
        this.sheet = sheet;
    }

    public void show(FragmentActivity activity) {
        sheet.show();
    }
}
