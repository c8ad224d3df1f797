/*
 * Forwards an auth-SDK login result from the bridge to ILoginService. The ticketInfo entries are
 * turned into a JSON array and wrapped with the mobile under "ticket_info" and "mobile". That
 * object is passed to onAuthLoginResult with 1. A missing service ends the call early, and any
 * Throwable thrown while building or delivering the result has its message passed to the callback.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.common.jsb

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.a
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.api.login.ILoginService
import com.ss.android.ugc.aweme.account.saas.impl.utils.AnalyticsUtils
import org.json.JSONArray
import org.json.JSONObject

class IESAccountOpenAuthSDKMethod : AbsIesaccountOpenAuthSDKMethodIDL() {
    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: IesaccountOpenAuthSDKParamModel,
        callback: CompletionBlock<IesaccountOpenAuthSDKResultModel>
    ) {
        val loginService = IESAccountSaasKit.getService(ILoginService::class.java)
        if (loginService == null) {
            callback.a(0, "ILoginService not found")
            return
        }
        try {
            val jsonTicketInfo = JSONArray().apply {
                // filterIsInstance checks only that an element is a Map, because the type
                // arguments are erased at runtime. Other elements are silently dropped: [map, "x",
                // 3] becomes an array of one object.
                params.ticketInfo.filterIsInstance<Map<String, Any>>().forEach {
                    put(JSONObject(it))
                }
            }
            val resultJson = JSONObject().apply {
                put("ticket_info", jsonTicketInfo)
                put("mobile", params.mobile)
            }
            // The logged length is the number of keys in resultJson, which is 2, not the size of
            // its contents.
            AnalyticsUtils.logMsg("iesaccount.openAuthSDK",
                "iesaccount.openAuthSDK result length is : ${resultJson.length()}", true)
            loginService.onAuthLoginResult(1, resultJson)
            callback.a(a(IesaccountOpenAuthSDKResultModel::class.java))
        } catch (e: Throwable) {
            AnalyticsUtils.logMsg("iesaccount.openAuthSDK",
                "onAuthLoginResult error,${e.message}", true)
            // A Throwable with a null message falls back to the fixed "onAuthLoginResult error"
            // text.
            callback.a(0, e.message?:"onAuthLoginResult error")
        }
    }
}
