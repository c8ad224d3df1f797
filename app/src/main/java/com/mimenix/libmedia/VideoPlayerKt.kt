/*
 * Passes video engine log events to the reporting layer through a single listener instance exposed
 * as eventListener. On each callback the listener takes every queued event from VideoEventManager
 * and reports each JSON object one at a time. The two callbacks read separate queues and report in
 * different ways.
 */
package com.mimenix.libmedia

import com.ss.ttvideoengine.log.VideoEventListener
import com.ss.ttvideoengine.log.VideoEventManager
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.report.ReportManagerWrapper

val eventListener: VideoEventListener = VideoEventListenerImpl()

private class VideoEventListenerImpl : VideoEventListener {
    override fun onEvent() {
        // Takes all queued events in one call, then reports each one with the application context
        // under a fixed event name.
        val eventOblect = VideoEventManager.instance.popAllEvents()
        val length = eventOblect.length()
        for (i in 0 until length) {
            ReportManagerWrapper.reportEventWithContext(
                context = ModuleCommon.getApplication(),
                eventName = "video_playq",
                obj = eventOblect.getJSONObject(i)
            )
        }
    }

    override fun onEventV2(monitor_name: String?) {
        // A null or empty monitor name skips the whole callback, so the V2 queue is not read.
        monitor_name?.takeIf {
            it.isNotEmpty()
        }?.let { name ->
            val events = VideoEventManager.instance.popAllEventsV2()
            val length = events.length()
            for (i in 0 until length) {
                // Tags each event in place with params_for_special before it is reported under the
                // monitor name.
                events.getJSONObject(i)?.apply {
                    put("params_for_special", "videoplayer_monitor")
                }?.let { obj ->
                    ReportManagerWrapper.reportEventParam(name, obj)
                }
            }
        }
    }
}
