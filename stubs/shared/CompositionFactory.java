/*
 * Stand-in for the transcoding engine's composition builder: a composition of one file over a range.
 */
package shared;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class CompositionFactory {
    private CompositionFactory() {
    }

    public static MediaComposition create(TimeRange range, File file) {
        return new MediaComposition(file, range.getStart(TimeUnit.MICROSECONDS), range.getEnd(TimeUnit.MICROSECONDS));
    }
}
