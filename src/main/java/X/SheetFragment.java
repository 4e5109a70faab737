package X;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

/**
 * A sheet's content, shown as a dialog with the sheet's options: its buttons, whether it dims what
 * is behind it, whether it can be dragged (here: cancelled) away, and what runs when it is dismissed.
 */
public class SheetFragment extends DialogFragment {
    public BottomSheet sheet;

    /** The sheet's body text; none by default. */
    protected CharSequence bodyText() {
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetBuilder options = sheet.options;
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setMessage(bodyText());
        if (options.primaryButtonText != null) {
            builder.setPositiveButton(options.primaryButtonText, (d, which) -> run(options.primaryButtonListener));
        }
        if (options.secondaryButtonText != null) {
            builder.setNegativeButton(options.secondaryButtonText, (d, which) -> run(options.secondaryButtonListener));
        }
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(d -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(options.primaryButtonEnabled);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(options.secondaryButtonEnabled);
        });
        if (!options.dimBackground) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        setCancelable(options.draggable);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        run(sheet.options.dismissListener);
    }

    private static void run(Runnable listener) {
        if (listener != null) {
            listener.run();
        }
    }
}
