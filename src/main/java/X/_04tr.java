package X;

import androidx.work.Data;

import java.util.LinkedHashMap;
import java.util.Map;

/** androidx.work.Data.Builder: A00 holds the values, A00() builds the Data. */
public final class _04tr {
    public final Map<String, Object> A00 = new LinkedHashMap<>();

    public _04tp A00() {
        return new _04tp(new Data.Builder().putAll(A00).build());
    }
}
