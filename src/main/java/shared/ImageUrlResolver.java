package shared;

import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Picks an image's URL: the widest candidate no wider than the limit, else the narrowest. A candidate
 * without a width is taken to be as wide as the media.
 */
public final class ImageUrlResolver {
    private static final int URL = "url".hashCode();
    private static final int WIDTH = "width".hashCode();
    private static final int HEIGHT = "height".hashCode();

    private ImageUrlResolver() {
    }

    public static ExtendedImageUrl resolve(ImageFields image, int[] mediaSize, int maxWidth) {
        GraphQLData best = null;
        int bestWidth = 0;
        boolean bestFits = false;
        for (GraphQLData candidate : image.candidates()) {
            if (candidate.getOptionalString(URL) == null) {
                continue;
            }
            Integer known = candidate.getOptionalInt(WIDTH);
            int width = known != null ? known : mediaSize != null ? mediaSize[0] : 0;
            boolean fits = width <= maxWidth;
            if (best == null || (fits && (!bestFits || width > bestWidth)) || (!fits && !bestFits && width < bestWidth)) {
                best = candidate;
                bestWidth = width;
                bestFits = fits;
            }
        }
        if (best == null) {
            return null;
        }
        Integer height = best.getOptionalInt(HEIGHT);
        return new ExtendedImageUrl(best.getOptionalString(URL), bestWidth,
                height != null ? height : mediaSize != null ? mediaSize[1] : 0);
    }
}
