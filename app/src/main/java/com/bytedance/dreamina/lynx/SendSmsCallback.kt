/*
 * Relays an SMS send result to the bridge callback: success sends a bare success response, and
 * failure sends a fail response carrying the code and message.
 */
package com.bytedance.dreamina.lynx

import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback

class SendSmsCallback(
    private val callback: Callback,
    private val methods: PippitAccountMethods
) : Function3<Boolean, Int, String?, Unit> {

    override fun invoke(success: Boolean, errorCode: Int, errorMessage: String?) {
        if (success) {
            // On success, errorCode and errorMessage are dropped.
            BaseMethod.onSuccess(callback, methods.createResponse("success"))
        } else {
            BaseMethod.onFailure(
                callback,
                data = methods.createResponse("fail") { SendSmsErrorResponse(errorCode, errorMessage)(this) }
            )
        }
    }
}
