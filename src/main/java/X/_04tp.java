package X;

import androidx.work.Data;

/** androidx.work.Data. */
public final class _04tp {
    public final Data data;

    public _04tp(Data data) {
        this.data = data;
    }
}
