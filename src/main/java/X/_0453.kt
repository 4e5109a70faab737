package X

/** Subject-effect rendering modes; A00 is the default. */
enum class _0453 {
    A00
}
