package X;

import android.content.SharedPreferences;

/** When the reels upsell was last shown and how often. */
public final class UpsellPrefs {
    public final SharedPreferences preferences;

    public UpsellPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
