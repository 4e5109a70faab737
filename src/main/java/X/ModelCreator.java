package X;

import android.os.Parcelable;

/** Makes a model of one family back from a parcel. */
public interface ModelCreator extends Parcelable.Creator {
}
