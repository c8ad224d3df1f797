/*
 * Builds analytics payloads for login and notification-popup events and sends each one through
 * ReportManagerWrapper.onEvent. The login events also log the final map with BLog. All login
 * events carry the same "params_for_special" value. Before sending, they drop null-valued entries
 * through filterNullValues.
 */
package com.bytedance.ralmedor.usercenter.report.annotations

import com.mimenix.core.ext.toMap
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import org.json.JSONObject

object LoginTracker {

    /**
     * The popup event sends both arguments as they are, with no null filtering and no log line.
     */
    fun reportNotificationPopup(action: String, popupName: String) {
        ReportManagerWrapper.onEvent(
            "notification_popup",
            mapOf(
                "action" to action,
                "popup_name" to popupName
            )
        )
    }

    /**
     * 登录关闭
     */
    fun reportLoginClose(
        enterFrom: String,
        enterMethod: String,
        editType: String? = null,
        loginPanelType: String? = null
    ) {
        // Leaving out editType or loginPanelType produces no key at all, not a key with a null
        // value, because the map is filtered before it is sent.
        val params = mapOf(
            "enter_from" to enterFrom,
            "enter_method" to enterMethod,
            "edit_type" to editType,
            "login_panel_type" to loginPanelType,
            "params_for_special" to "uc_login"
        ).filterNullValues()

        BLog.i("LoginTracker", "reportLoginClose, $params")
        ReportManagerWrapper.onEvent("uc_login_close", params)
    }

    fun reportLoginNotify(
        enterFrom: String,
        enterMethod: String,
        editType: String? = null,
        loginPanelType: String? = null,
        extra: JSONObject
    ) {
        val params = mutableMapOf<String, Any?>(
            "enter_from" to enterFrom,
            "enter_method" to enterMethod,
            "edit_type" to editType,
            "login_panel_type" to loginPanelType,
            "params_for_special" to "uc_login"
        ).apply {
            // Entries from extra are added after the fixed keys. So a key in extra with the same
            // name, such as "enter_from", replaces the fixed value.
            this.putAll(extra.toMap())
        }.filterNullValues()

        BLog.i("LoginTracker", "reportLoginNotify, $params")
        ReportManagerWrapper.onEvent("uc_login_notify", params)
    }

    /**
     * 登录结果反馈事件
     */
    fun reportLoginResult(
        status: String,
        enterFrom: String,
        enterMethod: String,
        loginMethod: String,
        editType: String? = null,
        loginPanelType: String? = null,
        processType: String? = null,
        errorCode: Int? = null,
        failInfo: String? = null,
        extra: JSONObject
    ) {
        // process_type falls back to "login" when processType is null, so that key always survives
        // the null filter.
        val params = mutableMapOf<String, Any?>(
            "status" to status,
            "enter_from" to enterFrom,
            "enter_method" to enterMethod,
            "edit_type" to editType,
            "login_method" to loginMethod,
            "process_type" to (processType ?: "login"),
            "login_panel_type" to loginPanelType,
            "params_for_special" to "uc_login"
        ).apply {
            // The check is an exact string match. For example, status "fail" with a null errorCode
            // stores a null error_code, which filterNullValues then removes.
            if (status != "success") {
                put("error_code", errorCode)
                put("fail_info", failInfo)
            }
            putAll(extra.toMap())
        }.filterNullValues()

        BLog.i("LoginTracker", "reportLoginResult, $params")
        ReportManagerWrapper.onEvent("uc_login_result", params)
    }


}
