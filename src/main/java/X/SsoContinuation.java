package X;

import com.dalnera.basel.login.viewmodel.LoginUseCase;

/** The frame of LoginUseCase.fetchInstagramSsoSessions. */
public final class SsoContinuation extends SuspendMethodFrame {
    public final int $t;
    private final LoginUseCase useCase;
    public boolean savedFlag;
    public Object savedSessions;

    public SsoContinuation(LoginUseCase useCase, SuspendContinuation completion, int t, int arity) {
        super(completion);
        this.useCase = useCase;
        this.$t = t;
    }

    @Override
    protected Object invokeSuspend() {
        return useCase.fetchInstagramSsoSessions(this);
    }
}
