package X;

/** The feed-post tooltip shown on the editor. */
public final class FeedPostNuxController {
    public final NuxStore nuxStore;

    public FeedPostNuxController(NuxStore nuxStore) {
        this.nuxStore = nuxStore;
    }
}
