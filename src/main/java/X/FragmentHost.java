package X;

import androidx.fragment.app.FragmentActivity;

/** The screen hosting the editor's fragments. */
public final class FragmentHost {
    public final FragmentActivity activity;

    public FragmentHost(FragmentActivity activity) {
        this.activity = activity;
    }
}
