package X;

import android.app.Activity;
import android.app.AlertDialog;

/** Builds the app's standard alert dialog. */
public final class DialogBuilder {
    private final AlertDialog.Builder builder;

    public DialogBuilder(Activity activity) {
        builder = new AlertDialog.Builder(activity);
    }

    public DialogBuilder setTitle(int resId) {
        builder.setTitle(resId);
        return this;
    }

    public DialogBuilder setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public DialogBuilder addOkButton() {
        builder.setPositiveButton(android.R.string.ok, null);
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public AlertDialog create() {
        return builder.create();
    }
}
