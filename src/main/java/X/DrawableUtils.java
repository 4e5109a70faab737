package X;

import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;

import java.util.Iterator;

import kotlinx.coroutines.flow.StateFlow;

public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Iterator iterateEntries(InteractiveDrawableContainer container) {
        return container.entries.iterator();
    }

    public static MusicAssetModel toMusicAsset(SuggestedTrack track) {
        MusicAssetModel asset = new MusicAssetModel();
        asset.audioAssetId = track.audioAssetId;
        asset.artistId = track.artistId;
        asset.title = track.title;
        asset.coverArtworkUrl = track.getCoverImageUrl();
        return asset;
    }

    public static float getTextSize(ClipsTextDrawable drawable) {
        return drawable.textSize;
    }

    public static Object getFlowValue(StateFlow flow) {
        return flow.getValue();
    }
}
