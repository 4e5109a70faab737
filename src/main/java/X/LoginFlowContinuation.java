package X;

import com.dalnera.basel.login.viewmodel.LoginUseCase;

/** The frame of LoginUseCase.continueAsInstagramLogin. */
public final class LoginFlowContinuation extends SuspendMethodFrame {
    public final int $t;
    private final LoginUseCase useCase;
    public Object savedActivity;
    public Object savedDeviceId;
    public Object savedMachineId;
    public Object savedAuthToken;
    public Object savedOnSuccess;
    public Object savedOnFailure;
    public Object savedFlag;
    public Object savedHandler;

    public LoginFlowContinuation(LoginUseCase useCase, SuspendContinuation completion, int t) {
        super(completion);
        this.useCase = useCase;
        this.$t = t;
    }

    @Override
    protected Object invokeSuspend() {
        return useCase.continueAsInstagramLogin(null, null, null, null, null, null, null, null, this, null, null,
                null, null);
    }
}
