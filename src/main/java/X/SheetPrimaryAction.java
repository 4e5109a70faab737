package X;

/** The sheet's primary button: the viewer took the sheet's action. */
public final class SheetPrimaryAction implements Runnable {
    private final int id;
    private final SheetState state;
    private final ConfirmFollowerLogger logger;

    public SheetPrimaryAction(int id, SheetState state, ConfirmFollowerLogger logger) {
        this.id = id;
        this.state = state;
        this.logger = logger;
    }

    @Override
    public void run() {
        state.actionTaken = true;
        logger.logAction("primary");
    }
}
