/*
 * Forwards analytics events to ReportManagerWrapper after parsing the parameter string as JSON.
 */
package com.bytedance.dreamina.businessimpl.core.platform

import com.lemon.lv.clipmonetize.platform.IReporter
import com.mimenix.report.ReportManagerWrapper
import org.json.JSONObject

class ReporterImpl private constructor() : IReporter() {
    companion object {
        @JvmField
        val instance = ReporterImpl()
    }

    override fun report(event: String, paramJsonStr: String) {
        // Text that fails to parse falls back to an empty object, so the event is still sent, just
        // without parameters.
        val json = runCatching {
            JSONObject(paramJsonStr)
        }.getOrDefault(JSONObject())
        ReportManagerWrapper.reportEventWithJson(event, json)
    }

}
