package X

/** Retry delay policy (held, not read). */
class _0Med
