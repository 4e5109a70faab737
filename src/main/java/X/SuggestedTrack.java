package X;

import com.dalnera.common.typedurl.ImageUrl;

/** A track suggested for the clip. */
public final class SuggestedTrack {
    public String audioAssetId;
    public String artistId;
    public String title;
    public ImageUrl coverImageUrl;

    public ImageUrl getCoverImageUrl() {
        return coverImageUrl;
    }
}
