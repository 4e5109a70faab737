package X

/** A failed mask-source upload, carrying its failure record. */
class _09Vf(message: String) : Exception(message) {
    @JvmField
    var A00: _0CEA? = null
}
