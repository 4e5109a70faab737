package X;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

/** The "save this draft?" sheet shown when leaving an edited draft. */
public final class DraftSaveSheet extends DialogFragment {
    public static final DraftSaveSheet INSTANCE = new DraftSaveSheet();
    public static final String TAG = "draft_save_sheet";

    private Function0 onSaved;

    /** The sheet for a live activity, or null when the activity is going away. */
    public BottomSheetLauncher create(FragmentActivity activity, Function0 onSaved, Object title, Object message,
            UserSession session, Integer kind, boolean showSave, boolean showDiscard, boolean showCancel) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        DraftSaveSheet sheet = new DraftSaveSheet();
        sheet.onSaved = onSaved;
        Bundle args = new Bundle();
        args.putString("user_id", session.userId);
        args.putInt("kind", kind);
        args.putBoolean("show_save", showSave);
        args.putBoolean("show_discard", showDiscard);
        args.putBoolean("show_cancel", showCancel);
        sheet.setArguments(args);
        return new BottomSheetLauncher(sheet, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        Bundle args = requireArguments();
        if (args.getBoolean("show_save")) {
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                if (onSaved != null) {
                    onSaved.invoke();
                }
            });
        }
        if (args.getBoolean("show_discard") || args.getBoolean("show_cancel")) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        return builder.create();
    }
}
