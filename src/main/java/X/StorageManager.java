package X;

import android.os.Environment;
import android.os.StatFs;

/** Free space on the device's storages. */
public final class StorageManager {
    private static final StorageManager INSTANCE = new StorageManager();

    private StorageManager() {
    }

    public static StorageManager getInstance() {
        return INSTANCE;
    }

    public long getAvailableBytes(Integer storage) {
        String path = IntegerEnums.DEFAULT_STORAGE.equals(storage) ? Environment.getDataDirectory().getPath()
                : Environment.getExternalStorageDirectory().getPath();
        return new StatFs(path).getAvailableBytes();
    }
}
