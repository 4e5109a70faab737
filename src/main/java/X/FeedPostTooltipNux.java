package X;

public final class FeedPostTooltipNux {
    public static final String KEY = "feed_post_tooltip";
    public static final NuxConfig CONFIG = new NuxConfig(1);

    private FeedPostTooltipNux() {
    }
}
