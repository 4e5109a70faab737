package X;

public final class RequestUtils {
    private RequestUtils() {
    }

    /** A task that runs the request; with handleChallenges a challenge answer becomes an ApiChallenge. */
    public static ApiTask toTask(RequestBuilder builder, boolean handleChallenges) {
        return new ApiTask(builder, handleChallenges);
    }

    public static String asString(Object value) {
        return value instanceof String ? (String) value : null;
    }
}
