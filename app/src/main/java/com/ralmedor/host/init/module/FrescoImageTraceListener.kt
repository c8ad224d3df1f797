/*
 * Receives image-load trace callbacks and forwards completion events to logging, ApmAgent and
 * event reporting. The six-argument callback has an empty body, so only the three-argument one
 * does any work. It logs first, then hands the raw JSON to ApmAgent.a under image_monitor_v2. It
 * then adds the success fields to that same object and reports it under the same event name.
 */
package com.ralmedor.host.init.module

import com.bytedance.apm.ApmAgent
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ttnet.http.HttpRequestInfo
import com.optimize.statistics.ImageTraceListener
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper

import org.json.JSONObject

class FrescoImageTraceListener : ImageTraceListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Timing, URL, request and error details received here are neither logged nor reported.
     */
    override fun a(startTime: Long, endTime: Long, url: String?, requestInfo: HttpRequestInfo?, throwable: Throwable?, json: JSONObject?) {
    }

    init {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null &&
            PatchProxy.a(
                this, changeQuickRedirect, false, 109315
            ).a
        ) {
        }
    }

    override fun a(isSucceed: Boolean, requestId: String?, json: JSONObject?) {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(
                isSucceed,
                requestId,
                json,
                this,
                changeQuickRedirect,
                false,
                109316
            ).a
        ) {
            return
        }
        BLog.debug("FrescoModule", "fresco onImageLoaded: $isSucceed  $requestId")
        ApmAgent.a("image_monitor_v2", json)
        // The fields are added after ApmAgent.a has already received this same object. is_succeed
        // holds the boolean and is_success holds 1 or 0, so false becomes is_succeed false and
        // is_success 0. When json is null, nothing is added and null is passed to both calls.
        json?.apply {
            put("is_succeed", isSucceed)
            put("is_success", if (isSucceed) 1 else 0)
            put("request_id", requestId)
        }
        ReportManagerWrapper.reportEventWithJson("image_monitor_v2", json)
    }
}
