package shared;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** Guava list copies. */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static ImmutableList toImmutableList(List list) {
        return ImmutableList.copyOf(list);
    }
}
