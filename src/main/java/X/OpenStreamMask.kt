package X

/** A mask from an open stream. */
class OpenStreamMask : MaskOrigin() {
    lateinit var A00: MaskStream
}
