package X;

/**
 * Sticky toast kinds. The post-capture controller maps them by ordinal: 2 and 4 are the audio
 * upsells, 3 the preloaded-settings promotion, 7 the suggested fix; the others are not shown there.
 */
public enum StickyToastType {
    TYPE_0,
    TYPE_1,
    CLIPS_POSTCAP_AUDIO_UPSELL,
    CLIPS_PRELOADED_SETTINGS_IN_CAMERA_PROMOTION,
    CLIPS_POSTCAP_TOP_SUGGESTED_AUDIO_UPSELL,
    TYPE_5,
    TYPE_6,
    CLIPS_POSTCAP_SUGGESTED_FIX
}
