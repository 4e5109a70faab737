package X;

import java.util.Collections;

public final class EmptyReadOnlyList extends ReadOnlyList<Object> {
    public static final EmptyReadOnlyList INSTANCE = new EmptyReadOnlyList();

    private EmptyReadOnlyList() {
        super(Collections.emptyList());
    }
}
