package X;

import android.content.Context;

public final class ToastBuilder {
    public Context context;
    public String message;
    public boolean isError;
}
