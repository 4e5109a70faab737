package X

/** A mask from an open stream. */
class _0GAn : _0Kh7() {
    lateinit var A00: _0Ku4
}
