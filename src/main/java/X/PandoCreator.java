package X;

import android.os.Parcelable;

/** Makes a model of one family back from a parcel. */
public interface PandoCreator extends Parcelable.Creator {
}
