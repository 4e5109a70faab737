package shared;

/** String building. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String appendAndBuild(StringBuilder builder, int value) {
        return builder.append(value).toString();
    }
}
