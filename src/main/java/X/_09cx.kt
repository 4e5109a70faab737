package X

/** The kinds of segment effect processing. */
enum class _09cx {
    SAM3_SUBJECT_EFFECTS
}
