package X;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Logs a failed view count mutation; a success needs nothing. */
public final class ViewCountFailureHandler implements Function1<Object, Unit> {
    public static final ViewCountFailureHandler INSTANCE = new ViewCountFailureHandler();

    private ViewCountFailureHandler() {
    }

    @Override
    public Unit invoke(Object outcome) {
        if (outcome instanceof RequestFailure) {
            Log.w("ConfirmFollowerUtil", "view count mutation failed", ((RequestFailure) outcome).error);
        }
        return Unit.INSTANCE;
    }
}
