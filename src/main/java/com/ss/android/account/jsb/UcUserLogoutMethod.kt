/*
 * Logs the user out on a page's request through the account SDK's extra API and reports the
 * response to the page and to JsbMonitor. handle builds a LogoutContent from the scene, marks it
 * as coming from h5, and sends it with a response callback that picks success or failure from the
 * response.
 */
package com.ss.android.account.jsb

import com.bytedance.sdk.account.BDAccountExtraApiImpl
import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.call.MultiLogoutApiResponse
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.XBridgeResultModelArguments
import com.ss.android.account.jsb.idl.AbsUcUserLogoutMethodIDL
import com.ss.android.token.LogoutContent
import org.json.JSONObject

class UcUserLogoutMethod : AbsUcUserLogoutMethodIDL() {

    companion object {
        private const val TAG = "UcUserLogoutMethod"
    }

    override fun handle(bridgeContext: IBDXBridgeContext, params: ParamModel, callback: CompletionBlock<ResultModel>) {
        val startTime = System.currentTimeMillis()
        AccountLog.c(
            TAG,
            "call in, params: scene=${params.scene}"
        )
        // A missing scene becomes an empty string here, while the monitor data below still uses
        // the raw scene value.
        val content = LogoutContent(params.scene ?: "").apply {
            concreteFrom = "h5"
        }
        BDAccountExtraApiImpl.a().a(content, null, object : AbsApiCall<MultiLogoutApiResponse>() {
            override fun onResponse(response: MultiLogoutApiResponse?) {
                // The result carries the response's t value on both paths, so the page receives it
                // even with a failure.
                val result = XBridgeResultModelArguments.a(ResultModel::class.java)
                result.type = response?.t
                // Success needs a non-null response with c true and g equal to 0; any other case,
                // including a null response, takes the failure branch.
                if (response != null && response.c && response.g == 0) {
                    callback.a(result)
                    val duration = System.currentTimeMillis() - startTime
                    JsbMonitor.onJsbSuccess(name,
                        JSONObject().apply {
                            put("scene", params.scene)
                        }.toString(),
                        JSONObject().apply {
                            put("type", response.t)
                        }.toString(),
                        duration, params.scene)
                } else {
                    // A null response or a missing message is reported as an empty message with
                    // code 0.
                    val msg = response?.i ?: ""
                    callback.onFailure(0, msg, result)
                    val duration = System.currentTimeMillis() - startTime
                    JsbMonitor.onJsbFail(name, JSONObject().apply {
                        put("scene", params.scene)
                    }.toString(), msg, duration, params.scene)
                }
            }
        })
    }

}
