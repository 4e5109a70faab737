package X

/** Subject-effect rendering modes; A00 is the default. */
enum class SubjectEffectRenderMode {
    A00
}
