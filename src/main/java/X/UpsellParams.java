package X;

import com.dalnera.common.session.UserSession;

public final class UpsellParams {
    public UserSession session;
    public FragmentHost host;
    public String source;
    public boolean isUpsellEnabled;
    public String draftId;
    public UpsellPrefs prefs;
}
