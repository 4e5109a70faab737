package X

/** Where a segment's subject effect stands. */
enum class _02Bg {
    UPLOADING,
    GENERATING,
    COMPLETE,
    FAILED
}
