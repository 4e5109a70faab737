package X;

public final class DrawerEvent {
    public DrawerState state;
}
