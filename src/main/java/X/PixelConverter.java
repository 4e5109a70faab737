package X;

import android.content.Context;

public final class PixelConverter {
    private PixelConverter() {
    }

    public static double toDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
