package X;

/** The server asked for a challenge before it goes on; response is the parsed LoginResponse. */
public final class ApiChallenge extends ApiOutcome {
    public final Object response;

    public ApiChallenge(Object response) {
        this.response = response;
    }
}
