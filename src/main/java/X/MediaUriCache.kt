package X

import android.net.Uri
import java.util.concurrent.ConcurrentHashMap

/** The app-wide media URI cache: A00 downloaded sources, A01 open mask streams, A02 pending downloads. */
class MediaUriCache {
    @JvmField val A00 = ConcurrentHashMap<Uri, Any>()
    @JvmField val A01 = ConcurrentHashMap<Uri, Any>()
    @JvmField val A02 = ConcurrentHashMap<Uri, Any>()

    class Holder {
        fun A01(): MediaUriCache = INSTANCE
    }

    companion object {
        private val INSTANCE = MediaUriCache()

        @JvmField
        val A03 = Holder()
    }
}
