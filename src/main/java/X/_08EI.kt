package X

/** The preview shows the subject effect. */
class _08EI
