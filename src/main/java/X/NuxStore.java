package X;

import android.content.SharedPreferences;

/** How often each NUX was shown to a user. */
public final class NuxStore {
    public final SharedPreferences preferences;

    public NuxStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public int getCount(String key) {
        return preferences.getInt(key, 0);
    }

    public void setCount(String key, int count) {
        preferences.edit().putInt(key, count).apply();
    }
}
