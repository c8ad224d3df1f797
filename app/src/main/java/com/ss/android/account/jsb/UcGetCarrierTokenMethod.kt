/*
 * Serves a web bridge call that gets a carrier token from the one-key login service. The token is
 * returned together with the "carrier_from" and "carrier_app_id" values. It follows the same shape
 * as the phone-number method: look up IOnekeyLoginService, fail at once with code 0 if it is
 * absent, and otherwise hand an AuthorizeCallback to the service and answer the bridge from inside
 * it. Unlike that method it passes no scene or cache flag, so the call's params are never read.
 */
package com.ss.android.account.jsb

import android.os.Bundle
import com.bytedance.sdk.account.platform.api.IOnekeyLoginService
import com.bytedance.sdk.account.platform.base.AuthorizeCallback
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse
import com.bytedance.sdk.account.platform.base.AuthorizeFramework
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.XBridgeResultModelArguments
import com.ss.android.account.jsb.idl.AbsUcGetCarrierTokenMethodIDL

class UcGetCarrierTokenMethod : AbsUcGetCarrierTokenMethodIDL() {

    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: AbsUcGetCarrierTokenMethodIDL.ParamModel,
        callback: CompletionBlock<AbsUcGetCarrierTokenMethodIDL.ResultModel>,
    ) {

        val oneKeyLoginService = AuthorizeFramework.a(IOnekeyLoginService::class.java)
        if (null == oneKeyLoginService) {
            callback.a(0, "one key login service un register")
            return
        }
        oneKeyLoginService.b(
            object : AuthorizeCallback {
                override fun onError(msg: AuthorizeErrorResponse?) {
                    // A null error response or a null d value gives an empty message.
                    val errMsg = msg?.d ?: ""
                    callback.a(0, errMsg)
                }

                override fun onSuccess(bundle: Bundle?) {
                    // A null Bundle on success is reported as a failure rather than as an empty
                    // result.
                    if (null == bundle) {
                        callback.a(0, "result bundle is null")
                        return
                    }

                    // A key missing from the Bundle leaves its result field null; nothing here
                    // requires a token to be present before replying.
                    val token = bundle.getString("access_token")
                    val carrierFrom = bundle.getString("carrier_from")
                    val appId = bundle.getString("carrier_app_id")
                    val result = XBridgeResultModelArguments.a.a(ResultModel::class.java)
                    result.token = token
                    result.carrier = carrierFrom
                    result.appId = appId
                    callback.a(result)
                }

            })
    }
}
