package X

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.io.Closeable

/** A mask video stream: its URI, its loading progress, its RTC failure and stream error. */
class MaskStream(@JvmField val uri: Uri) : Closeable {
    private val progress = MutableStateFlow(MaskStreamProgress())
    @Volatile @JvmField var rtcFailure: RtcStreamFailure? = null
    @Volatile @JvmField var streamError: String? = null
    @Volatile @JvmField var closed = false

    fun CDG(): StateFlow<MaskStreamProgress> = progress

    fun Bl8(): RtcStreamFailure? = rtcFailure

    fun Bl9(): String? = streamError

    fun update(value: MaskStreamProgress) {
        progress.value = value
    }

    /** Stops loading: a stream still loading ends cancelled. */
    fun cancel() {
        val current = progress.value
        if (!current.A02 && current.A06 == null && current.A07 == null) {
            progress.value = current.copy(A05 = true)
        }
    }

    override fun close() {
        closed = true
    }
}
