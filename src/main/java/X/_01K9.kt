package X

import android.util.Log

object _01K9 {
    @JvmStatic
    fun A1B(suffix: String, tag: String, builder: StringBuilder) {
        Log.w(tag, builder.append(suffix).toString())
    }

    @JvmStatic
    fun A1C(suffix: String, tag: String, builder: StringBuilder) {
        Log.e(tag, builder.append(suffix).toString())
    }
}
