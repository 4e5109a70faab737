package X;

public enum DrawerState {
    OPEN,
    CLOSED
}
