package com.bytedance.salamander.anniex

import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * The monitor of one container: keeps its string fields and the times of its load stages, and
 * hands its events, stamped with those fields, to the reporter.
 */
class SLAnnieXMonitor(val containerId: String) {
    private val stringFields = ConcurrentHashMap<String, String>()
    private val timings = ConcurrentHashMap<String, Long>()

    /** Extra entries that go into the map of the monitor's bridge error events. */
    val eventExtras: MutableMap<String, Any> = ConcurrentHashMap()

    fun setStringField(field: AccessLayerStringField, value: String) {
        stringFields[field.key] = value
    }

    fun a(field: AccessLayerStringField, value: String) = setStringField(field, value)

    fun addField(field: AccessLayerStringField, value: String) = setStringField(field, value)

    /** A later time for the same stage replaces the earlier one. */
    fun recordTiming(timing: SLContainerTiming, timestamp: Long) {
        timings[timing.key] = timestamp
    }

    fun reportNativeError(info: SLNativeErrorEventInfo) {
        val event = SLNativeErrorEvent()
        event.eventInfo = info
        SLAnnieXMonitorDoReportNativeError1(stamp(event)).invoke()
    }

    /** The engine's performance entry goes as the extra info, beside the stage times so far. */
    fun reportPerformance(entry: Map<String, Any?>) {
        val event = SLPerformanceEvent()
        event.eventInfo.timings.putAll(timings)
        event.eventInfo.extraInfo = JSONObject(entry)
        SLAnnieXMonitorDoReportPerformance1(stamp(event)).invoke()
    }

    private fun <T : SLEvent> stamp(event: T): T {
        event.fields["container_id"] = containerId
        event.fields.putAll(stringFields)
        return event
    }
}
