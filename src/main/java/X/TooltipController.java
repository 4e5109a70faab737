package X;

/** A tooltip whose impressions are counted in a NUX store. */
public class TooltipController {
    public final NuxStore nuxStore;

    public TooltipController(NuxStore nuxStore) {
        this.nuxStore = nuxStore;
    }
}
