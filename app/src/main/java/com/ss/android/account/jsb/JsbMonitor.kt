/*
 * Logs and reports the outcome of a bridge method call. Each call writes one line to AccountLog
 * under the "account-jsb" tag, then packs the same facts into a JSONObject and hands it to
 * AccountMonitorUtil under the event name "account_sdk_jsb_invoke". Both paths use the same field
 * names, so a success record and a fail record differ in "status" and in carrying "response" or
 * "fail_info". The bridge methods here take a start time before their work and pass the elapsed
 * milliseconds as duration.
 */
package com.ss.android.account.jsb

import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.monitor.AccountMonitorUtil
import org.json.JSONObject

object JsbMonitor {

    fun onJsbSuccess(
        method: String,
        params: String = "{}",
        response: String? = "{}",
        duration: Long,
        extra0: String? = null,
        extra1: String? = null,
        extra2: String? = null
    ) {
        AccountLog.b(
            "account-jsb",
            "account_sdk_jsb_invoke{$method} success,duration:${duration},params:${params},response:${response}"
        )
        val json = JSONObject()
        json.put("method", method)
        // params and response are stored as strings, so a JSON payload shows up as text inside the
        // record rather than as a nested object.
        json.put("params", params)
        json.put("response", response)
        json.put("duration", duration)
        json.put("status", "success")
        // Each of the three extras is added only when it is non-null, so an absent extra leaves no
        // key in the record.
        if (extra0 != null) {
            json.put("extra_0", extra0)
        }
        if (extra1 != null) {
            json.put("extra_1", extra1)
        }
        if (extra2 != null) {
            json.put("extra_2", extra2)
        }
        AccountMonitorUtil.a("account_sdk_jsb_invoke", json)
    }

    fun onJsbFail(
        method: String,
        params: String = "{}",
        failInfo: String = "",
        duration: Long,
        extra0: String? = null,
        extra1: String? = null,
        extra2: String? = null
    ) {
        AccountLog.b(
            "account-jsb",
            "account_sdk_jsb_invoke{$method} fail,duration:${duration},params:${params},fail_info:${failInfo}"
        )
        val json = JSONObject()
        json.put("method", method)
        json.put("params", params)
        json.put("duration", duration)
        json.put("status", "fail")
        json.put("fail_info", failInfo)
        if (extra0 != null) {
            json.put("extra_0", extra0)
        }
        if (extra1 != null) {
            json.put("extra_1", extra1)
        }
        if (extra2 != null) {
            json.put("extra_2", extra2)
        }
        AccountMonitorUtil.a("account_sdk_jsb_invoke", json)
    }
}
