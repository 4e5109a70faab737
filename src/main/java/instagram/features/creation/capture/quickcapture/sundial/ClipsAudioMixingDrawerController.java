package instagram.features.creation.capture.quickcapture.sundial;

/** The audio-mixing drawer, held by the post-capture controller. */
public final class ClipsAudioMixingDrawerController {
}
