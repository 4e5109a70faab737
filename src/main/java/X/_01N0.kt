package X

import android.util.Log

object _01N0 {
    @JvmStatic
    fun A19(message: String, id: String, tag: String) {
        Log.w(tag, message + id)
    }
}
