package X;

/** The state machine with the screen's event bus. */
public final class PostCaptureStateMachineImpl extends PostCaptureStateMachine {
    public final PostCaptureEventBus eventBus = new PostCaptureEventBus();
}
