/*
 * Handles a web bridge notice that user info changed. It asks BDAccountCoreApiImpl for account
 * info with the call's scene and answers only when the GetAccountInfoCallback fires. On success it
 * replies with an empty ResultModel; on error it replies with code 0 and the response's i text.
 * Both branches then report to JsbMonitor with the scene in params and the time since the request
 * began.
 */
package com.ss.android.account.jsb

import com.bytedance.sdk.account.api.callback.GetAccountInfoCallback
import com.bytedance.sdk.account.api.response.GetAccountInfoResponse
import com.bytedance.sdk.account.impl.BDAccountCoreApiImpl
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.XBridgeResultModelArguments
import com.ss.android.account.jsb.idl.AbsUcOnUserInfoChangedMethodIDL
import org.json.JSONObject

class UcOnUserInfoChangedMethod : AbsUcOnUserInfoChangedMethodIDL() {
    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: AbsUcOnUserInfoChangedMethodIDL.ParamModel,
        callback: CompletionBlock<AbsUcOnUserInfoChangedMethodIDL.ResultModel>,
    ) {
        // Taken before the request, so the reported duration includes the wait until either
        // callback runs.
        val startTime = System.currentTimeMillis()
        BDAccountCoreApiImpl.a()
            .a(params.scene, object : GetAccountInfoCallback {
                override fun onSuccess(response: GetAccountInfoResponse?) {
                    callback.a(XBridgeResultModelArguments.a.a(ResultModel::class.java))
                    JsbMonitor.onJsbSuccess(
                        method = name,
                        params = JSONObject().apply {
                            put("scene", params.scene)
                        }.toString(),
                        duration = System.currentTimeMillis() - startTime,
                    )
                }

                // The int error argument is neither sent back nor logged; only the response's i
                // value is used, or an empty string when it or the response is null.
                override fun onError(response: GetAccountInfoResponse?, error: Int) {
                    callback.a(0, response?.i ?: "")
                    JsbMonitor.onJsbFail(
                        method = name,
                        params = JSONObject().apply {
                            put("scene", params.scene)
                        }.toString(),
                        failInfo = response?.i ?: "",
                        duration = System.currentTimeMillis() - startTime,
                    )
                }

            })
    }
}
