package com.bytedance.salamander.anniex

/**
 * One monitor event of a container. fields holds the container's string fields (biz, view type,
 * container id, ...) as its monitor had them when the event was made; eventToMap adds them to the
 * event's own info.
 */
abstract class SLEvent {
    abstract val type: SLEventType
    val fields: MutableMap<String, String> = linkedMapOf()
}

/**
 * The map the reporter sends for an event: its event name, the container's fields, the extras,
 * and the info of its type.
 */
internal fun eventToMap(event: SLEvent, extras: Map<String, Any?> = emptyMap()): Map<String, Any?> {
    val map = linkedMapOf<String, Any?>("event_type" to event.type.toEventName())
    map.putAll(event.fields)
    map.putAll(extras)
    when (event) {
        is SLPVEvent -> map["timestamp"] = event.eventInfo.timestamp
        is SLNativeErrorEvent -> {
            map["error_code"] = event.eventInfo.errorCode
            map["error_msg"] = event.eventInfo.errorMessage
            map["error_stack"] = event.eventInfo.errorStack
            event.eventInfo.errorType?.let { map["error_type"] = it }
        }
        is SLPerformanceEvent -> {
            map["timings"] = event.eventInfo.timings.toMap()
            event.eventInfo.contextInfo?.let { map["context"] = it }
            event.eventInfo.paramsInfo?.let { map["params"] = it }
            event.eventInfo.extraInfo?.let { map["extra"] = it }
            event.eventInfo.resourceInfo?.let { map["res_info"] = it }
        }
    }
    return map
}
