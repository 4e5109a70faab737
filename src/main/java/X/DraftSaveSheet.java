package X;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

/** The "save this draft?" sheet shown when leaving an edited draft. */
public final class DraftSaveSheet {
    public static final DraftSaveSheet INSTANCE = new DraftSaveSheet();

    private DraftSaveSheet() {
    }

    /** The sheet for a live activity, or null when the activity is going away. */
    public BottomSheetLauncher create(FragmentActivity activity, Function0 onSaved, Object title, Object message,
            UserSession session, Integer kind, boolean showSave, boolean showDiscard, boolean showCancel) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (showSave) {
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> onSaved.invoke());
        }
        if (showDiscard || showCancel) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        return new BottomSheetLauncher(builder);
    }
}
