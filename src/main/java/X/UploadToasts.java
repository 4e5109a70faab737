package X;

import android.content.Context;
import android.widget.Toast;

public final class UploadToasts {
    private UploadToasts() {
    }

    /** The queued-uploads message, or the upload-in-progress title when nothing else is queued. */
    public static void show(Context context, boolean hasQueuedUploads) {
        Toast.makeText(context, hasQueuedUploads ? 2131957723 : 2131957721, Toast.LENGTH_SHORT).show();
    }
}
