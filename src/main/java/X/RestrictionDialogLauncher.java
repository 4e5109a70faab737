package X;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

/** Shows the dialog telling the viewer that an action on a user is restricted. */
public final class RestrictionDialogLauncher {
    public static final String TAG = "restriction_dialog";

    public void launch(Context context, UserSession session, SimpleImageUrl image, String entryPoint, String text,
            String subtitle, long userId) {
        Bundle args = new Bundle();
        args.putString(RestrictionDialogFragment.IMAGE_URL, image.url);
        args.putString(RestrictionDialogFragment.ENTRY_POINT, entryPoint);
        args.putString(RestrictionDialogFragment.TEXT, text);
        args.putString(RestrictionDialogFragment.SUBTITLE, subtitle);
        args.putLong(RestrictionDialogFragment.USER_ID, userId);
        RestrictionDialogFragment dialog = new RestrictionDialogFragment();
        dialog.setArguments(args);
        if (context instanceof FragmentActivity) {
            dialog.show(((FragmentActivity) context).getSupportFragmentManager(), TAG);
        }
    }
}
