package X

import android.util.Log

/** Log helpers. */
object _01aB {
    @JvmStatic
    fun A0C(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun A0D(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun A0F(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
