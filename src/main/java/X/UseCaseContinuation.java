package X;

import com.dalnera.basel.login.viewmodel.LoginUseCase;

/** The frame of LoginUseCase.loginWithAccount. */
public final class UseCaseContinuation extends SuspendMethodFrame {
    public final int $t;
    private final LoginUseCase useCase;
    public Object savedFlag;
    public Object savedHandler;

    public UseCaseContinuation(LoginUseCase useCase, SuspendContinuation completion, int t, int arity) {
        super(completion);
        this.useCase = useCase;
        this.$t = t;
    }

    @Override
    protected Object invokeSuspend() {
        return useCase.loginWithAccount(null, null, null, null, null, null, this, null, null);
    }
}
