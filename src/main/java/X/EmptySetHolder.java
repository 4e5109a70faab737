package X;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class EmptySetHolder {
    public static final Set INSTANCE = EmptySet.INSTANCE;

    private EmptySetHolder() {
    }
}
