package X;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/** Tells the user that the template's clips do not fill it. */
public final class TemplateErrorDialog {
    private TemplateErrorDialog() {
    }

    public static void show(FragmentActivity activity, View rootView) {
        new AlertDialog.Builder(rootView != null ? rootView.getContext() : activity)
                .setMessage(com.dalnera.basel.R.string.clips_template_incomplete)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
