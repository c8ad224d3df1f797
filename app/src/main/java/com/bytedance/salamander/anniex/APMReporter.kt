package com.bytedance.salamander.anniex

import com.bytedance.apm.ApmAgent
import org.json.JSONObject

/**
 * Hands the monitor's events to the APM agent: the event name is the service, the event's map its
 * category.
 */
internal class APMReporter {
    fun report(type: SLEventType, data: Map<String, Any?>) {
        ApmAgent.monitorEvent(type.toEventName(), JSONObject(data), null, null)
    }
}
