package X;

import android.os.Bundle;

/** The sheet about a user flagged as a risky actor: who the user is, and the viewer's choices. */
public final class RiskyActorSheetFragment extends SheetFragment {
    private static final String PREFIX = "confirm_follower_risky_actor_bottomsheet_";

    public RiskyActorSheetListener listener;

    public void setSheetArguments(Bundle arguments) {
        setArguments(arguments);
    }

    @Override
    protected CharSequence bodyText() {
        Bundle args = requireArguments();
        StringBuilder text = new StringBuilder(args.getString(PREFIX + "username", ""));
        if (args.containsKey(PREFIX + "mutual_follower_count")) {
            text.append('\n').append(args.getInt(PREFIX + "mutual_follower_count"));
        }
        if (args.getString(PREFIX + "account_location") != null) {
            text.append('\n').append(args.getString(PREFIX + "account_location"));
        }
        return text;
    }
}
