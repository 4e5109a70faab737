package X;

import android.content.Context;
import android.widget.Toast;

import com.dalnera.basel.R;

public final class DurationValidator {
    private DurationValidator() {
    }

    /** Shows an error toast and returns true when the total length is outside the limits. */
    public static boolean showErrorIfInvalid(Context context, DurationLimits limits, Integer maxMs, int totalMs) {
        int max = maxMs != null ? maxMs : limits.maxMs;
        if (totalMs >= limits.minMs && totalMs <= max) {
            return false;
        }
        Toast.makeText(context, context.getString(R.string.clips_duration_invalid, limits.minMs / 1000, max / 1000),
                Toast.LENGTH_SHORT).show();
        return true;
    }
}
