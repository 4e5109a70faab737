package X;

import android.os.Parcel;

/**
 * Optional field readers over a model's tree ({@link FieldReader}'s), and its parcel form.
 */
public final class OptionalFieldReader extends FieldReader {
    private OptionalFieldReader() {
    }

    public static void writeParcel(Parcel parcel, HybridTree m) {
        ParcelWriter.write(parcel, m);
    }
}
