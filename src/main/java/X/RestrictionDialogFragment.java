package X;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/** The restriction dialog: its text, the user's image and the entry point it was shown from. */
public final class RestrictionDialogFragment extends DialogFragment {
    public static final String IMAGE_URL = "restriction_dialog_image_url";
    public static final String ENTRY_POINT = "restriction_dialog_entry_point";
    public static final String TEXT = "restriction_dialog_text";
    public static final String SUBTITLE = "restriction_dialog_subtitle";
    public static final String USER_ID = "restriction_dialog_user_id";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(TEXT))
                .setMessage(args.getString(SUBTITLE))
                .create();
    }
}
