package X;

import android.content.Context;
import android.widget.Toast;

import com.dalnera.basel.R;

public final class ErrorToasts {
    private ErrorToasts() {
    }

    /** The error toast of a kind; NO_ACTIVE_VIDEO is the only kind raised here. */
    public static void show(Context context, Integer kind) {
        Toast.makeText(context, R.string.clips_no_active_video, Toast.LENGTH_SHORT).show();
    }
}
