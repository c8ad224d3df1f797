package com.bytedance.android.anniex.monitor

import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/**
 * Per-container load timing of AnnieX cards: the monitor actions record stage timestamps and the
 * durations between them here, keyed by container id.
 */
internal object MonitorManager {

    val timeStampMaps: MutableMap<String, TimeStamps> = ConcurrentHashMap()

    val durationMaps: MutableMap<String, MutableMap<String, Long>> = ConcurrentHashMap()

    private val devtoolReportFunction: Method? by lazy(MonitorManagerDevtoolReportFunction)

    fun obtainTs(maps: MutableMap<String, TimeStamps>, containerId: String): TimeStamps {
        return maps.getOrPut(containerId) { TimeStamps() }
    }

    fun timeStampMap(maps: MutableMap<String, TimeStamps>, containerId: String): TimeStamps = obtainTs(maps, containerId)

    fun obtainDuration(
        maps: MutableMap<String, MutableMap<String, Long>>,
        containerId: String
    ): MutableMap<String, Long> {
        return maps.getOrPut(containerId) { ConcurrentHashMap() }
    }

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
    }
}
