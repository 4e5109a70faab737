package X;

/** What happened on a shown sheet: whether one of its actions was taken before it was dismissed. */
public final class SheetState {
    public boolean actionTaken;
    public boolean dismissed;
}
