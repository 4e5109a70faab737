package X;

public enum RemixType {
    NONE,
    REMIX,
    SEQUENTIAL_REMIX
}
