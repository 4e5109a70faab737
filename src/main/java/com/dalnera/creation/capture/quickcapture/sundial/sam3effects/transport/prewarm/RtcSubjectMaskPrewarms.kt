package com.dalnera.creation.capture.quickcapture.sundial.sam3effects.transport.prewarm

import X._0009
import X.PrewarmRequest
import X.PrewarmHandoff
import X.PrewarmWaitOutcome
import X.PrewarmedRtcSession
import com.dalnera.common.session.UserSession
import com.dalnera.creation.capture.quickcapture.sundial.sam3effects.transport.factory.basel.RtcSubjectMaskTransport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import shared.TrimmedVideo

/**
 * RTC prewarms: while a segment uploads, a mask peer is connected for it so that its effect can start
 * at once. Under the lock A03: A02 the pending request, A04 the ready (request, session), A06 released.
 * Request states: 3 started, 4 ready, 5 taken over, 2 failed.
 */
class RtcSubjectMaskPrewarms(private val session: UserSession, private val transport: RtcSubjectMaskTransport) {
    @JvmField val A03 = Any()
    @JvmField var A02: PrewarmRequest? = null
    @JvmField var A04: Pair<Any?, Any?>? = null
    @JvmField val A05 = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField var A06 = false

    /** Connects a peer for the request; it is kept ready unless the request was replaced or prewarms released. */
    fun prewarm(request: PrewarmRequest, source: TrimmedVideo) {
        val connected = try {
            PrewarmedRtcSession(transport.connect(session))
        } catch (e: RuntimeException) {
            null
        }
        var unused: PrewarmedRtcSession? = null
        val waiter = synchronized(A03) {
            if (connected == null || A06 || A02 !== request) {
                unused = connected
                request.A02 = _0009.A0C
            } else {
                A02 = null
                A04 = Pair(request, connected)
                request.A02 = _0009.A0Y
            }
            request.A01
        }
        unused?.peer?.close()
        waiter?.A02?.complete(Unit)
    }

    /** Waits for the prewarm a handoff waits on and takes its session over, if it became ready. */
    suspend fun A02(handoff: PrewarmHandoff): PrewarmWaitOutcome {
        val waiter = handoff.A01 ?: return PrewarmWaitOutcome(null, handoff.A02)
        waiter.A02?.await()
        synchronized(A03) {
            val ready = A04
            if (ready != null && ready.first === waiter.A01) {
                A04 = null
                (ready.first as PrewarmRequest).A02 = _0009.A0j
                return PrewarmWaitOutcome(ready.second as PrewarmedRtcSession, _0009.A0Y)
            }
        }
        return PrewarmWaitOutcome(null, waiter.A01?.A02)
    }

    /** Releases the ready session and wakes whoever waits on the pending request. */
    fun A03() {
        val ready: Pair<Any?, Any?>?
        val pending: PrewarmRequest?
        synchronized(A03) {
            ready = A04
            pending = A02
            A04 = null
            A02 = null
        }
        (ready?.second as PrewarmedRtcSession?)?.peer?.close()
        pending?.A01?.A02?.complete(Unit)
    }
}
