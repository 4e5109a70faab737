package X

/** Mask loading failed. */
class _0Wz0 : _0hAU()
