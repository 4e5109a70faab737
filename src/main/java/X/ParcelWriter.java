package X;

import android.os.Parcel;

/** Writes a model to a parcel as its tree's JSON text; {@link CreatorFactory} reads it back. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void write(Parcel parcel, HybridTree m) {
        parcel.writeString(m.tree().toString());
    }
}
