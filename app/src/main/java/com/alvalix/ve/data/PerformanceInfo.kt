/*
 * Immutable performance snapshot with a type, a start time, seek and pause-report flags, and
 * optional FPS and memory sample lists. It has hand-written equality, hashing and text form over
 * all eight fields.
 */
package com.alvalix.ve.data

class PerformanceInfo(
    private val type: Int,
    private val isPlayAfterSeek: Boolean,
    private val startTime: Int,
    private val fps: List<FpsInfo>?,
    private val totalMemory: List<MemoryInfo>?,
    private val javaMemory: List<MemoryInfo>?,
    private val nativeMemory: List<MemoryInfo>?,
    private val reportFspAtPause: Boolean,
) {
    /**
     * Lists compare element-wise, so two null lists match, but null never equals an empty list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PerformanceInfo) return false

        if (type != other.type) return false
        if (isPlayAfterSeek != other.isPlayAfterSeek) return false
        if (startTime != other.startTime) return false
        if (fps != other.fps) return false
        if (totalMemory != other.totalMemory) return false
        if (javaMemory != other.javaMemory) return false
        if (nativeMemory != other.nativeMemory) return false
        if (reportFspAtPause != other.reportFspAtPause) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, counting booleans as 1 or 0
     * and null lists as 0. For example, type 1 and isPlayAfterSeek true give 31*1+1 = 32. Int
     * overflow wraps.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (if (isPlayAfterSeek) 1 else 0)
        result = 31 * result + startTime
        result = 31 * result + (fps?.hashCode() ?: 0)
        result = 31 * result + (totalMemory?.hashCode() ?: 0)
        result = 31 * result + (javaMemory?.hashCode() ?: 0)
        result = 31 * result + (nativeMemory?.hashCode() ?: 0)
        result = 31 * result + (if (reportFspAtPause) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "PerformanceInfo(type=$type, isPlayAfterSeek=$isPlayAfterSeek, startTime=$startTime, fps=$fps, totalMemory=$totalMemory, javaMemory=$javaMemory, nativeMemory=$nativeMemory, reportFspAtPause=$reportFspAtPause)"
    }
}
