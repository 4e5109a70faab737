package X;

import java.util.ArrayList;
import java.util.List;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static ArrayList toArrayList(List list) {
        return new ArrayList(list);
    }
}
