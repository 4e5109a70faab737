package X

import java.io.File

object _01E6 {
    /** Whether a file exists at the path. */
    @JvmStatic
    fun A1b(path: String?): Boolean = path != null && File(path).exists()
}
