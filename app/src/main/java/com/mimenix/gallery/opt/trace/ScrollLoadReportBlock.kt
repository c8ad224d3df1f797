/*
 * Builds the callback that turns a completion time into a gallery_perf_scroll_load event, timed
 * from the scroll's end, start and setting times.
 */
package com.mimenix.gallery.opt.trace

import org.json.JSONObject

internal fun scrollLoadReportBlock(
    endTime: Long,
    startTime: Long,
    settingTime: Long,
    trace: LocalTrace,
    lastVisiblePosition: Int
): (Long) -> Unit {
    return { t ->
        val endToComplete = t - endTime
        val startToComplete = t - startTime
        val settingToComplete = t - settingTime
        // only report durations between 0 and 10 hours
        if (endToComplete in 0..<10 * 60 * 60 * 1000) {
            val obj = trace.appendCommonParams(JSONObject())
                .putOpt("end_to_complete", endToComplete)
                .putOpt("start_to_complete", startToComplete)
                .putOpt("last_visible_position", lastVisiblePosition)
            // A settingTime of zero or below leaves this field out.
            if (settingTime > 0) {
                obj.put("setting_to_complete", settingToComplete)
            }

            LocalTrace.report("gallery_perf_scroll_load", obj)
        }
    }
}
