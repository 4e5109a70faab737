package X;

import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    /** Errors stay up longer. */
    public static void show(ToastBuilder builder) {
        Toast.makeText(builder.context, builder.message, builder.isError ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
