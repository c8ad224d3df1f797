/*
 * Sends analytics events for the sign-and-pay withhold-opening page through the shared callback
 * center. Callers set the mutable constructor properties, then call a report method. Each report
 * method passes its event name to trackEvent, which reads the current property values when it
 * sends. Property changes therefore apply to later events, and any field left unset goes out as an
 * empty string.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.applog

import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.framework.mvp.base.MvpLogger
import com.android.ttcjpaysdk.base.ktextension.putSafe
import com.android.ttcjpaysdk.base.utils.CJPayParamsUtils

class SignAndPayLogger(
    var template_id: String = "",
    var withhold_project: String = "",
    var merchant_id: String = "",
    var app_id: String = "",
    var original_amount: String = "",
    var haspass: String = "",
    var btn_name: String = ""
) : MvpLogger {

    companion object {
        const val PAGE_IMP_EVENT = "wallet_withhold_open_page_imp"
        const val BACK_CLICK_EVENT = "wallet_withhold_open_back_click"
        const val METHOD_CLICK_EVENT = "wallet_withhold_open_method_click"
        const val OPEN_CLICK_EVENT = "wallet_withhold_open_open_click"
        const val CASHIER_STYLE_NEW = "1"
    }

    fun reportPageImp() {
        trackEvent(PAGE_IMP_EVENT)
    }

    fun reportBackClick() {
        trackEvent(BACK_CLICK_EVENT)
    }

    fun reportMethodClick() {
        trackEvent(METHOD_CLICK_EVENT)
    }

    fun reportOpenClick() {
        trackEvent(OPEN_CLICK_EVENT)

    }

    private fun trackEvent(eventName: String) {
        val logger = CJPayCallBackCenter.getInstance()
        // Common params are built from merchant_id and app_id, and the page fields are added on
        // top. btn_name is sent under the key button_name, and cashier_style is always the fixed
        // value "1".
        val logParams = CJPayParamsUtils.getCommonLogParams(merchant_id, app_id).apply {
            putSafe("template_id", template_id)
            putSafe("withhold_project", withhold_project)
            putSafe("original_amount", original_amount)
            putSafe("cashier_style", CASHIER_STYLE_NEW)
            putSafe("haspass", haspass)
            putSafe("button_name", btn_name)
        }
        logger.onEvent(eventName, logParams)
    }
}
