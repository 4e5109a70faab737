package X;

import android.os.Parcel;

/** Writes a model to a parcel. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeParcel(Parcel parcel, HybridTree m) {
        ParcelWriter.write(parcel, m);
    }
}
