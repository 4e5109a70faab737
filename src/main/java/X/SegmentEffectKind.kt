package X

/** The kinds of segment effect processing. */
enum class SegmentEffectKind {
    SAM3_SUBJECT_EFFECTS
}
