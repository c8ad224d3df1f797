/*
 * Sends the identity-check dialog's analytics through AccountMonitorUtil, each event being a JSON
 * object whose source field carries the triggering error code. Shown dialogs go to
 * login_certification_window_popup. Plain clicks and final outcomes share
 * login_certification_window_click, and outcomes add status, is_pass, error_code and fail_info.
 */
package com.bytedance.sdk.account.error.handler.cert.impl

import com.bytedance.sdk.account.monitor.AccountMonitorUtil
import org.json.JSONObject

object CertErrorHandlerMonitorUtil {

    fun reportPopup(
        source: Int,
    ) {
        val jsonObject = JSONObject()
        jsonObject.put("source", source)
        AccountMonitorUtil.onEvent("login_certification_window_popup", jsonObject)
    }

    fun reportClick(
        source: Int,
        clickType: String
    ) {
        val jsonObject = JSONObject()
        jsonObject.put("source", source)
        jsonObject.put("click_type", clickType)
        AccountMonitorUtil.onEvent("login_certification_window_click", jsonObject)
    }

    fun reportClickResult(
        source: Int,
        clickType: String,
        status: Boolean,
        isPass: Boolean,
        errorCode: Int,
        errorMsg: String
    ) {
        val jsonObject = JSONObject()
        jsonObject.put("source", source)
        jsonObject.put("click_type", clickType)
        // The Booleans are sent as strings: status as "success" or "fail", and is_pass as "yes" or
        // "no".
        jsonObject.put("status", if(status) "success" else "fail")
        jsonObject.put("is_pass", if(isPass) "yes" else "no")
        jsonObject.put("error_code", errorCode)
        jsonObject.put("fail_info", errorMsg)
        AccountMonitorUtil.onEvent("login_certification_window_click", jsonObject)
    }

}
