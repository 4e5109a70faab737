package X;

import android.os.Parcel;

import kotlin.jvm.functions.Function1;

/** Null checks on arguments. */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static void checkParcel(Parcel parcel) {
        NullChecks.requireNonNull(parcel);
    }

    public static void checkFunction(Function1 function) {
        NullChecks.requireNonNull(function);
    }
}
