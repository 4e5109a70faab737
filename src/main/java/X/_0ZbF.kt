package X

/** Tracking store (held, not read). */
class _0ZbF
