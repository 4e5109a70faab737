package X;

/** The outcome codes of parse steps. */
public final class ResultCodes {
    public static final Integer ZERO = 0;
    public static final Integer ONE = 1;
    public static final Integer TWO = 2;
    public static final Integer THREE = 3;
    public static final Integer FOUR = 4;
    public static final Integer FIVE = 5;

    private ResultCodes() {
    }
}
