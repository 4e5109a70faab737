package X

import java.io.File

object _0141 {
    @JvmStatic
    fun A0u(file: File): String = file.path
}
