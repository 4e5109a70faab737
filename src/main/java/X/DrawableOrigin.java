package X;

public enum DrawableOrigin {
    USER_ADDED,
    AUTOMATICALLY_ADDED
}
