/*
 * Serves a web bridge call that asks the one-key login service for a phone number and carrier.
 * handle looks up IOnekeyLoginService and passes the call's scene and cache flag along with an
 * AuthorizeCallback. It answers the bridge only from inside that callback, so the reply is
 * asynchronous. Failures reach callback as code 0 with a message. A success becomes a ResultModel
 * filled from the "security_phone" and "carrier_from" keys of the returned Bundle.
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
import com.ss.android.account.jsb.idl.AbsUcGetCarrierPhoneMethodIDL

class UcGetCarrierPhoneMethod : AbsUcGetCarrierPhoneMethodIDL() {

    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: AbsUcGetCarrierPhoneMethodIDL.ParamModel,
        callback: CompletionBlock<AbsUcGetCarrierPhoneMethodIDL.ResultModel>,
    ) {

        val oneKeyLoginService = AuthorizeFramework.a(IOnekeyLoginService::class.java)
        // Without the service the call fails at once with code 0, and unlike the SDK version
        // method no JsbMonitor event is sent.
        if (null == oneKeyLoginService) {
            callback.a(0, "one key login service un register")
            return
        }
        // ignoreCache is compared with true, so a null flag is treated as false.
        oneKeyLoginService.a(
            params.scene, (params.ignoreCache) == true,
            object : AuthorizeCallback {
                override fun onError(msg: AuthorizeErrorResponse?) {
                    // A null error response or a null d value becomes an empty message.
                    val errMsg = msg?.d ?: ""
                    callback.a(0, errMsg)
                }

                override fun onSuccess(bundle: Bundle?) {
                    // A success that carries no Bundle is still answered as a failure.
                    if (null == bundle) {
                        callback.a(0, "result bundle is null")
                        return
                    }

                    // Bundle.getString gives null for a missing key, and that null is copied into
                    // the result unchanged.
                    val securityPhone = bundle.getString("security_phone")
                    val carrierFrom = bundle.getString("carrier_from")
                    val result = XBridgeResultModelArguments.a.a(ResultModel::class.java)
                    result.phone = securityPhone
                    result.carrier = carrierFrom
                    callback.a(result)
                }

            })
    }
}
