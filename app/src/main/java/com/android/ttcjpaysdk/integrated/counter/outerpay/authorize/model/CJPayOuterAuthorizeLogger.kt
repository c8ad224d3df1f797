/*
 * Reports tracking events and method-call traces for the outer authorize flow through the shared
 * callback center. Each event method builds common parameters from the merchant and app ids read
 * from ShareData.hostInfo at call time, then adds its own fields.
 */
package com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.model

import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.framework.mvp.base.MvpLogger
import com.android.ttcjpaysdk.base.utils.CJPayParamsUtils
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData

class CJPayOuterAuthorizeLogger: MvpLogger {
    /**
     * Fixed tag passed with every method-call trace sent by sendCallback.
     */
    private val logTag: String = "CJPayOuterAuthorizeActivity"

    fun reportAuthorizeShow() {
        val params = CJPayParamsUtils.getCommonLogParams(ShareData.hostInfo.merchantId, ShareData.hostInfo.appId)
        CJPayCallBackCenter.getInstance().onEvent("wallet_tixian_businesstopay_auth_show", params)
    }

    fun reportButtonClick(buttonName: String) {
        val params = CJPayParamsUtils.getCommonLogParams(ShareData.hostInfo.merchantId, ShareData.hostInfo.appId)
        params.put("button_name", buttonName)
        CJPayCallBackCenter.getInstance().onEvent("wallet_tixian_businesstopay_auth_click", params)
    }

    /**
     * Sends the result with its error code and message, under an event name without the prefix the
     * other two events share.
     */
    fun reportAuthorizeResult(result: String, errorCode: String, errorMsg: String) {
        val params = CJPayParamsUtils.getCommonLogParams(ShareData.hostInfo.merchantId, ShareData.hostInfo.appId)
        params.put("result", result)
        params.put("error_code", errorCode)
        params.put("error_message", errorMsg)
        CJPayCallBackCenter.getInstance().onEvent("wallet_businesstopay_auth_result", params)
    }

    /**
     * A null detail or extra becomes an empty string before reporting; code is passed on as given,
     * possibly null.
     */
    fun sendCallback(methodName: String, detail: String?, code: String?, extra: String? = "") {
        CJPayCallBackCenter.getInstance().reportMethodCall(logTag, methodName, code, detail?:"", extra ?: "")
    }
}
