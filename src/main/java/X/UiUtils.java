package X;

import android.app.Dialog;
import android.util.Size;

public final class UiUtils {
    private UiUtils() {
    }

    public static void showDialog(LazyValue dialog) {
        ((Dialog) dialog.getValue()).show();
    }

    public static Size newSize(int width, int height) {
        return new Size(width, height);
    }
}
