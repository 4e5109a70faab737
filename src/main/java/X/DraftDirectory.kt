package X

import java.io.File

/** The directory that drafts keep their files in. */
class DraftDirectory(@JvmField val dir: File)
