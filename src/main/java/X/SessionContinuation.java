package X;

import com.dalnera.basel.login.viewmodel.LoginUseCase;

/** The frame of LoginUseCase.fetchFirstPartySsoSessions. */
public final class SessionContinuation extends SuspendMethodFrame {
    public final int $t;
    private final LoginUseCase useCase;

    private SessionContinuation(LoginUseCase useCase, SuspendContinuation completion, int t) {
        super(completion);
        this.useCase = useCase;
        this.$t = t;
    }

    public static SessionContinuation create(LoginUseCase useCase, SuspendContinuation completion, int t) {
        return new SessionContinuation(useCase, completion, t);
    }

    @Override
    protected Object invokeSuspend() {
        return useCase.fetchFirstPartySsoSessions(this);
    }
}
