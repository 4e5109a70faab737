package X;

import android.content.Context;
import android.widget.Toast;

public final class Toasts {
    private Toasts() {
    }

    public static void show(Context context, Object anchor, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }
}
