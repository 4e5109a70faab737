package X

import shared.UploadState

/** An upload state that has its upload id, or that has ended. */
class UploadIdReady(private val id: Int, continuation: Any?) : SuspendBlock() {
    override suspend fun A00(arg: Any?): Any? {
        val state = arg as UploadState
        return state.uploadId != null || state.status.isFinished
    }
}
