package X

/** Where a segment's subject effect stands. */
enum class SubjectEffectState {
    UPLOADING,
    GENERATING,
    COMPLETE,
    FAILED
}
