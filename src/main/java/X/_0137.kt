package X

import android.util.Log

object _0137 {
    @JvmStatic
    fun A1B(message: String, id: String, tag: String, error: Throwable) {
        Log.e(tag, message + id, error)
    }
}
