package X;

/** The two values the other app's SSO provider adds to every one of its accounts. */
public final class SsoExtras {
    public final String first;
    public final String second;

    public SsoExtras(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
