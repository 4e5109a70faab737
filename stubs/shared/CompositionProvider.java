/*
 * Stand-in for the transcoding engine's composition supplier.
 */
package shared;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

public final class CompositionProvider {
    private final MediaComposition composition;

    public CompositionProvider(MediaComposition composition) {
        this.composition = composition;
    }

    public MediaComposition get() {
        return composition;
    }
}
