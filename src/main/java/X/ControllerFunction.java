package X;

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;

import instagram.features.creation.capture.quickcapture.sundial.ClipsPostCaptureController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The controller's one-argument callbacks, by index. 41 (pinned placement) and 42 (added drawables)
 * both take a media sticker and add it to the repository's stickers.
 */
public final class ControllerFunction implements Function1 {
    private final ClipsPostCaptureController controller;
    private final int index;

    public ControllerFunction(ClipsPostCaptureController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public Object invoke(Object argument) {
        switch (index) {
            case 41:
            case 42:
                ClipsCreationRepository.StickerState stickers = controller.repository.stickerState;
                if (!stickers.stickers.contains(argument)) {
                    stickers.stickers.add((MediaStickerDrawable) argument);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("callback " + index);
        }
    }
}
