package X;

/** What a reels page fetch is for; repositories that need more take a subtype. */
public class ReelsFetchParams {
}
