/*
 * Builds and sends monitor events about client-side twice verification, taking their fields from a
 * server decision JSON. Both report methods create a fresh JSONObject, let fillReportParams copy
 * decision fields into it, and hand it to AccountMonitorUtil.onEvent. Any throwable along the way
 * is caught and logged as a warning, so a failed report never reaches the caller as an exception.
 */
package com.bytedance.sdk.account.twiceverify

import android.text.TextUtils
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.monitor.AccountMonitorUtil
import org.json.JSONException
import org.json.JSONObject

/**
 * @Description: 用于处理客户端二次验证的监控上报
 */
object TwiceVerifyMonitorUtils {


    fun reportClientNotify(decision: JSONObject) {
        try {
            val params = JSONObject()
            fillReportParams(params, decision)
            AccountMonitorUtil.onEvent("uc_verify_client_notify", params)
        } catch (e: Throwable) {
            AccountLog.warn("TwiceVerifyMonitorUtils", "uc_verify_client_notify report error, " + e.message)
        }
    }

    @Throws(JSONException::class)
    private fun fillReportParams(target: JSONObject, decision: JSONObject) {
        // Missing decision fields fall back to an empty string or 0, so these three keys are
        // present in every report.
        target.put("account_flow", decision.optString("account_flow", ""))
        target.put("decision_error_code", decision.optInt("error_code", 0))
        target.put("decision_error_msg", decision.optString("description", ""))
        // Each non-empty key of event_params is copied as is; because this runs after the fixed
        // puts, an event_params key with the same name replaces the earlier value.
        decision.optJSONObject("event_params")?.let { eventParams ->
            val keyIterator = eventParams.keys()
            while (keyIterator.hasNext()) {
                val key = keyIterator.next()
                if (!TextUtils.isEmpty(key)) {
                    target.put(key, eventParams.opt(key))
                }
            }
        }
    }

    fun reportClientResult(decision: JSONObject, errorCode: Int, errorMsg: String?, verifyWay: String?) {
        try {
            val params = JSONObject()
            params.put("error_code", errorCode)
            // org.json removes the key when put receives a null value, so a null errorMsg or
            // verifyWay leaves that field out of the event.
            params.put("error_msg", errorMsg)
            params.put("verify_way", verifyWay)
            // Called last, so event_params keys named error_code, error_msg or verify_way override
            // the arguments set above.
            fillReportParams(params, decision)
            AccountMonitorUtil.onEvent("uc_verify_client_result", params)
        } catch (e: Throwable) {
            AccountLog.warn("TwiceVerifyMonitorUtils", "uc_verify_client_result report error, " + e.message)
        }
    }
}
