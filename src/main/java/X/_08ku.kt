package X

import java.io.File

/** The directory that drafts keep their files in. */
class _08ku(@JvmField val dir: File)
