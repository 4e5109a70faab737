package X

/** Where a segment update comes from. */
enum class SegmentUpdateSource {
    A00
}
