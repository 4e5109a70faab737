package X;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.UUID;

/** The device's ids, made once and kept in the app's preferences. */
public final class DeviceIds {
    public static final DeviceIds INSTANCE = new DeviceIds();

    private DeviceIds() {
    }

    /** The stable id of this device. */
    public static String primaryId(Application application) {
        return stored(application, "primary_id");
    }

    /** The id of this install. */
    public String guid(Application application) {
        return stored(application, "guid");
    }

    private static synchronized String stored(Application application, String key) {
        SharedPreferences prefs = application.getSharedPreferences("device_ids", 0);
        String id = prefs.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(key, id).commit();
        }
        return id;
    }
}
