package X;

import androidx.work.Data;

/** androidx.work.Data, as the worker publishes it. */
public final class WorkData {
    public final Data data;

    public WorkData(Data data) {
        this.data = data;
    }
}
