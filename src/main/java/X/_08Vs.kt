package X

/** Where a segment update comes from. */
enum class _08Vs {
    A00
}
