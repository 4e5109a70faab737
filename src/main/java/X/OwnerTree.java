package X;

/** The source of a linked-media playlist; values the app doesn't know read as the unset value. */
public enum OwnerTree {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
