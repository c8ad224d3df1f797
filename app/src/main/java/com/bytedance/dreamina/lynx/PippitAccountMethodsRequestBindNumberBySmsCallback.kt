/*
 * Receives the result of an SMS-based mobile bind request, logs it and answers the bridge
 * callback. Success sends a success status with no body. An error sends a fail status whose body
 * is filled from the error code and the raw response.
 */
package com.bytedance.dreamina.lynx

import com.bytedance.sdk.account.api.call.MobileApiResponse
import com.bytedance.sdk.account.mobile.query.BindMobileQueryObj
import com.bytedance.sdk.account.mobile.thread.call.BindMobileCallback
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.log.BLog

internal class PippitAccountMethodsRequestBindNumberBySmsCallback(
    private val callback: Callback,
    private val methods: PippitAccountMethods
) : BindMobileCallback() {
    override fun onSuccess(response: MobileApiResponse<BindMobileQueryObj>?) {
        BLog.c("pippit.requestBindNumberBySMS", "requestBindNumberBySMS success, $response.")
        // No body is passed here, so the success status holds only what buildStatusJson writes
        // without one.
        BaseMethod.onSuccess(callback, methods.buildStatusJson("success"))
    }
    override fun onError(response: MobileApiResponse<BindMobileQueryObj>?, code: Int) {
        BLog.e("pippit.requestBindNumberBySMS", "requestBindNumberBySMS error, $response.")
        BaseMethod.onError(
            callback,
            data = methods.buildStatusJson(
                "fail",
                body = PippitAccountMethodsRequestBindNumberBySmsErrorBody(code, response)
            )
        )
    }
}
