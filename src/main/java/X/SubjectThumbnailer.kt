package X

import device.Thumbnailer
import java.io.File

/** Makes subject thumbnails from a video file into a directory. */
class SubjectThumbnailer(private val video: File, private val outDir: File) {
    @Volatile @JvmField var released = false

    fun thumbnail(timeMs: Long): File {
        check(!released) { "thumbnailer released" }
        return Thumbnailer.write(video, timeMs, File(outDir, video.name + "_" + timeMs + ".thumb"))
    }

    fun release() {
        released = true
    }
}
