package X

/** Mask loading was cancelled. */
class _0Wya : _0hAU()
