package X;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** Builds the app's pending intents; each one is made immutable. */
public final class PendingIntentBuilder {
    private Intent intent;

    public PendingIntentBuilder setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    public PendingIntent getActivity(Context context, int requestCode, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }
}
