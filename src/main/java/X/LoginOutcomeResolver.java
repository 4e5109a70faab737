package X;

/**
 * Decides how a login response ends: PRIMARY when the user is logged in with nothing left to do,
 * SECONDARY when the user can go on (try again, take the response's action or a second step),
 * TERTIARY otherwise.
 */
public final class LoginOutcomeResolver {
    private LoginOutcomeResolver() {
    }

    public static Integer resolve(ResponseTraits traits, boolean secondStepRequired, boolean loggedIn,
            boolean hasAction, boolean hasPendingAction) {
        if (loggedIn && traits.handled && !hasPendingAction && !secondStepRequired) {
            return IntEnums.PRIMARY;
        }
        if (traits.retryable || hasAction || secondStepRequired) {
            return IntEnums.SECONDARY;
        }
        return IntEnums.TERTIARY;
    }
}
