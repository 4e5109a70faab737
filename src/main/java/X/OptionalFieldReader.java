package X;

import android.os.Parcel;

/**
 * Optional field readers over a model's tree, and its parcel form.
 */
public final class OptionalFieldReader {
    private OptionalFieldReader() {
    }

    public static Boolean readOptionalBoolean(HybridTree m, int i) {
        return m.view().getOptionalBoolean(i);
    }

    public static Long readLongObject(HybridTree m, int i) {
        return m.view().getOptionalLong(i);
    }

    public static TreeModel readTreeObject(HybridTree m, int i) {
        return m.view().getOptionalTree(i);
    }

    public static void writeParcel(Parcel parcel, HybridTree m) {
        ParcelWriter.write(parcel, m);
    }
}
