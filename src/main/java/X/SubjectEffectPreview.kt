package X

/** The preview shows the subject effect. */
class SubjectEffectPreview
