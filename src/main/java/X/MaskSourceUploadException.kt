package X

/** A failed mask-source upload, carrying its failure record. */
class MaskSourceUploadException(message: String) : Exception(message) {
    @JvmField
    var A00: SubjectEffectFailure? = null
}
