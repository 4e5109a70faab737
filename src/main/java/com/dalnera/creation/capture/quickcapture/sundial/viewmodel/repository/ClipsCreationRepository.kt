package com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository

import X._05F9
import X._08Vs
import X._08uA
import X._09cx
import com.dalnera.basel.postcapture.stabilization.StabilizationCarryOver
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The clip draft being edited: its segments (the timeline) and its added segments, and the
 * effect-processing state of each segment.
 */
class ClipsCreationRepository {
    @JvmField val segments = CopyOnWriteArrayList<_08uA>()
    @JvmField val addedSegments = CopyOnWriteArrayList<_08uA>()
    @JvmField var A01: StabilizationCarryOver? = null
    @JvmField val A0f = Index()
    /** The last processing state published for each segment. */
    @JvmField val effectStates = ConcurrentHashMap<String, _05F9>()
    /** The segments with effect processing under way. */
    @JvmField val processing: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Looks segments up among all of the draft's segments. */
    inner class Index {
        fun A0J(segmentId: String): _08uA? =
            segments.firstOrNull { it.A1R == segmentId } ?: addedSegments.firstOrNull { it.A1R == segmentId }
    }

    /** A timeline segment by id. */
    fun DUK(segmentId: String): _08uA? = segments.firstOrNull { it.A1R == segmentId }

    /** The segment's position in the timeline. */
    fun A0a(segment: _08uA): Int = segments.indexOfFirst { it.A1R == segment.A1R }

    /** The segment's position among the added segments. */
    fun A0b(segment: _08uA): Int = addedSegments.indexOfFirst { it.A1R == segment.A1R }

    /** Publishes a segment's processing state. */
    fun A1B(state: _05F9) {
        effectStates[state.A03] = state
        processing.add(state.A03)
    }

    /** Ends a segment's effect processing. */
    fun A1C(effect: _09cx, segmentId: String) {
        processing.remove(segmentId)
    }

    fun A1H(segment: _08uA, index: Int) {
        addedSegments[index] = segment
    }

    fun A1I(segment: _08uA, index: Int, notify: Boolean) {
        segments[index] = segment
    }

    /** Replaces the segment of the same id. */
    fun Fe5(source: _08Vs, segment: _08uA, a: Boolean, b: Boolean) {
        val index = A0a(segment)
        if (index >= 0) {
            segments[index] = segment
        } else {
            val added = A0b(segment)
            if (added >= 0) {
                addedSegments[added] = segment
            }
        }
    }

    fun timeline(): Timeline = Timeline(segments.map { it.A1R }, segments.map { it.A00() })

    /** The timeline's segment ids; A06 is the start (ms) of the segment at an index. */
    class Timeline(@JvmField val ids: List<String?>, private val durationsMs: List<Long>) {
        fun A06(index: Int): Int = durationsMs.take(maxOf(index, 0)).sum().toInt()
    }
}
