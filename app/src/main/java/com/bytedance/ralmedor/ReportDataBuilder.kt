/*
 * Builds a deferred JSON filler for user report events. The returned lambda writes the event name
 * and the fragment's position, generate and session ids. For downloads it also writes the
 * timestamp, status and export id.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.ReportEvent
import com.bytedance.ralmedor.viewmodel.VideoPlayerEvent
import org.json.JSONObject

internal fun ProducerFragment.buildReportJson(
    event: VideoPlayerEvent,
    currentProducer: Producer?
): (JSONObject) -> Unit {
    return { json ->
        val reportEvent = (event as VideoPlayerEvent.UserReportEvent).event
        json.put("action", reportEvent.eventName)
        json.put("resultId", producerPosition)
        json.put("generateId", generateId)
        json.put("extra", sessionId)
        // A null current producer writes an empty videoExtra string instead.
        json.put("videoExtra", currentProducer?.videoExtra ?: "")
        if (reportEvent is ReportEvent.Download) {
            json.put("timeStamp", reportEvent.params!!.timeStamp)
            json.put("status", reportEvent.params!!.status)
            json.put("exportId", reportEvent.params!!.exportId)
        }
    }
}
