package X

/** Where an RTC start failure came from; A00 is its logged name. */
enum class RtcFailureOrigin(@JvmField val A00: String) {
    UPLOAD_PLANNING("upload_planning"),
    MASK_TRANSFORM("mask_transform")
}
