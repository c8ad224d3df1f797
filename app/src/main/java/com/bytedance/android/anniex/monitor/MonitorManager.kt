package com.bytedance.android.anniex.monitor

import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Per-container load timing of AnnieX cards: the monitor actions record stage timestamps and the
 * durations between them here, keyed by container id.
 */
internal object MonitorManager {

    val timeStampMaps: MutableMap<String, TimeStamps> = ConcurrentHashMap()

    val durationMaps: MutableMap<String, Durations> = ConcurrentHashMap()

    /** The same maps under the names the template, web and model actions use. */
    val TIMESTAMP_TAG get() = timeStampMaps
    val timeStamps get() = timeStampMaps
    val DURATION_TAG get() = durationMaps
    val durations get() = durationMaps

    /** Each container's monitor context (stage, phase, scene), keyed by container id. */
    val contexts: MutableMap<String, AnnieXMonitorContext> = ConcurrentHashMap()

    private val renderCounters: MutableMap<String, AtomicInteger> = ConcurrentHashMap()

    private val devtoolReportFunction: Method? by lazy(MonitorManagerDevtoolReportFunction)

    fun obtainTs(maps: MutableMap<String, TimeStamps>, containerId: String): TimeStamps {
        return maps.getOrPut(containerId) { TimeStamps() }
    }

    fun timeStampMap(maps: MutableMap<String, TimeStamps>, containerId: String): TimeStamps = obtainTs(maps, containerId)

    fun getTimeStampMap(maps: MutableMap<String, TimeStamps>, containerId: String) = obtainTs(maps, containerId)

    fun timeStampMapFor(maps: MutableMap<String, TimeStamps>, containerId: String) = obtainTs(maps, containerId)

    fun obtainDuration(
        maps: MutableMap<String, Durations>,
        containerId: String
    ): Durations {
        return maps.getOrPut(containerId) { Durations() }
    }

    fun getDurationMap(maps: MutableMap<String, Durations>, containerId: String) = obtainDuration(maps, containerId)

    fun durationMap(maps: MutableMap<String, Durations>, containerId: String) = obtainDuration(maps, containerId)

    fun durationMapFor(maps: MutableMap<String, Durations>, containerId: String) = obtainDuration(maps, containerId)

    /** How many renders a container has counted since its last render start. */
    fun getRenderCounter(containerId: String): AtomicInteger = renderCounters.getOrPut(containerId) { AtomicInteger() }

    /** The devtool's perf-metrics report method, or null where the devtool lacks it. */
    fun getReportMethod(): Method? = devtoolReportFunction

    /**
     * Stage timestamps of one container. record keeps the first stamp of a stage, update replaces it.
     */
    class TimeStamps {
        private val stamps = ConcurrentHashMap<String, Long>()

        fun record(stage: String, timestamp: Long) {
            stamps.putIfAbsent(stage, timestamp)
        }

        fun a(stage: String, timestamp: Long) = record(stage, timestamp)

        fun update(stage: String, timestamp: Long) {
            stamps[stage] = timestamp
        }

        /** Milliseconds from start to end, or -1 when either stage has no stamp yet. */
        fun computeDuration(start: String, end: String): Long {
            val from = stamps[start] ?: return -1
            val to = stamps[end] ?: return -1
            return to - from
        }

        fun interval(start: String, end: String) = computeDuration(start, end)

        fun a(start: String, end: String) = computeDuration(start, end)
    }

    /** Named durations of one container, in milliseconds. */
    class Durations : MutableMap<String, Long> by ConcurrentHashMap() {
        fun a(name: String, duration: Long) {
            put(name, duration)
        }
    }
}
