package com.facebook.video.cache.offline.registry.ig4a

import X.SuspendCallback
import X.SuspendState
import android.system.ErrnoException
import android.system.OsConstants
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadStatusStoreIg4aImplKtTest {
    private fun noSpace() = IOException("write failed", ErrnoException("write", OsConstants.ENOSPC))

    /** Runs retryWithBackoff in the calling coroutine, as a suspend call would. */
    private suspend fun retry(block: (Any?) -> Any?, onFailure: (Any?) -> Any?, maxAttempts: Int): Any? =
        suspendCoroutine { c ->
            val callback = object : SuspendCallback {
                override val context: CoroutineContext get() = c.context
                override fun resumeWith(result: Result<Any?>) = c.resumeWith(result)
            }
            val r = DownloadStatusStoreIg4aImplKt.retryWithBackoff(callback, block, onFailure, maxAttempts, 100L)
            if (r !== SuspendState.COROUTINE_SUSPENDED) c.resume(r)
        }

    @Test
    fun retriesNoSpaceWithDoublingWaits() = runTest {
        val startTimes = mutableListOf<Long>()
        val failures = mutableListOf<Any?>()
        val result = retry({ startTimes += testScheduler.currentTime; if (startTimes.size < 4) throw noSpace() }, { failures += it }, 5)
        assertSame(Unit, result)
        assertEquals(listOf(0L, 100L, 300L, 700L), startTimes)
        assertTrue(failures.isEmpty())
    }

    @Test
    fun lastOrOtherErrorGoesToOnFailureOnce() = runTest {
        val thrown = mutableListOf<IOException>()
        val failures = mutableListOf<Any?>()
        retry({ throw noSpace().also { thrown += it } }, { failures += it }, 3)
        assertEquals(3, thrown.size)
        assertEquals(listOf<Any?>(thrown.last()), failures)

        val other = IOException("disk read error")
        var runs = 0
        retry({ runs++; throw other }, { failures += it }, 3)
        assertEquals(1, runs)
        assertSame(other, failures.last())
    }

    @Test
    fun maxAttemptsBelowOneThrowsBeforeRunning() {
        var runs = 0
        val callback = object : SuspendCallback {
            override val context: CoroutineContext get() = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {}
        }
        assertThrows(IllegalArgumentException::class.java) {
            DownloadStatusStoreIg4aImplKt.retryWithBackoff(callback, { runs++ }, { }, 0, 100L)
        }
        assertEquals(0, runs)
    }

    @Test
    fun noSpaceIsFoundDownCauseChainAndCyclesEnd() {
        assertTrue(DownloadStatusStoreIg4aImplKt.isNoSpaceError(RuntimeException(noSpace())))
        assertFalse(DownloadStatusStoreIg4aImplKt.isNoSpaceError(IOException(ErrnoException("write", OsConstants.EIO))))
        val first = IOException("first")
        val second = IOException("second", first)
        first.initCause(second)
        assertFalse(DownloadStatusStoreIg4aImplKt.isNoSpaceError(first))
    }
}
