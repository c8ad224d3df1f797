/*
 * Receives the account SDK's result for switching the bound mobile number by SMS, logs it, and
 * relays it to the bridge callback. Errors become a fail response built by
 * SwitchBindNumberErrorResponse from the code and the raw response. Success sends a bare success
 * response.
 */
package com.bytedance.dreamina.lynx

import com.bytedance.sdk.account.api.call.MobileApiResponse
import com.bytedance.sdk.account.mobile.query.ChangeMobileNumQueryObj
import com.bytedance.sdk.account.mobile.thread.call.ChangeMobileNumCallback
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.log.BLog

class SwitchBindNumberCallback(
    private val callback: Callback,
    private val methods: PippitAccountMethods
) : ChangeMobileNumCallback() {

    companion object {
        /**
         * Tag shared by the error and success logs.
         */
        private const val TAG = "lv.requestSwitchBindNumberBySMS"
    }

    /**
     * response may be null here; the error response builder reads it only through safe calls.
     */
    override fun onError(
        response: MobileApiResponse<ChangeMobileNumQueryObj>?,
        errorCode: Int
    ) {
        // A null response is logged as the text null.
        BLog.e(TAG, "requestSwitchBindNumberBySMS error, $response.")
        BaseMethod.onFailure(
            callback,
            data = methods.createResponse("fail") { SwitchBindNumberErrorResponse(errorCode, response)(this) }
        )
    }

    override fun onSuccess(response: MobileApiResponse<ChangeMobileNumQueryObj>?) {
        BLog.i(TAG, "requestSwitchBindNumberBySMS success, $response.")
        BaseMethod.onSuccess(callback, methods.createResponse("success"))
    }
}
