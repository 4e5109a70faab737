package X;

/** The editor's intro/outro tooltip. */
public final class ClipsEditorTooltipController extends TooltipController {
    public ClipsEditorTooltipController(NuxStore nuxStore) {
        super(nuxStore);
    }
}
