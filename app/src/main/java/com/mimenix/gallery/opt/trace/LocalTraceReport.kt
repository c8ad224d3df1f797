/*
 * Logs an event and its parameters, then sends them through TrackEvent.
 */
package com.mimenix.gallery.opt.trace

import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.report.TrackEvent
import org.json.JSONObject

internal class LocalTraceReport(
    private val eventName: String,
    private val params: JSONObject
) {
    suspend operator fun invoke() {
        // toString(4) indents the JSON by four spaces so it is readable in the log.
        GalleryLog.logInfo("LocalTrace", "report $eventName: ${params.toString(4)}")
        TrackEvent(eventName).addParams(params).report()
    }
}
