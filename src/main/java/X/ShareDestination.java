package X;

public enum ShareDestination {
    REELS,
    FEED
}
