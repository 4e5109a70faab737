package X;

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;

import java.util.List;

public final class RepositoryActions {
    private RepositoryActions() {
    }

    public static void addPlacement(DrawablePlacement placement, ClipsCreationRepository repository) {
        repository.stickerState.placements.add(placement);
    }

    public static void addPlacements(ClipsCreationRepository repository, List placements, boolean select) {
        repository.stickerState.placements.addAll(placements);
    }

    public static void removeSticker(ClipsCreationRepository repository, MediaStickerDrawable sticker) {
        repository.stickerState.stickers.remove(sticker);
    }

    /** True when some clip brings its own sound. */
    public static boolean hasOriginalAudio(ClipsCreationRepository repository) {
        for (ClipSegment segment : repository.videoStore.getSegments()) {
            if (segment.hasAudio) {
                return true;
            }
        }
        return false;
    }
}
