/*
 * Forwards a source phone check result to the bridge: on success the data string is passed into
 * the success response, and on failure it becomes the error message.
 */
package com.bytedance.dreamina.lynx

import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback

class SwitchBindCheckSourcePhoneCallback(
    private val callback: Callback,
    private val methods: PippitAccountMethods
) : Function3<Boolean, Int, String?, Unit> {

    override fun invoke(success: Boolean, errorCode: Int, data: String?) {
        if (success) {
            // A null data is turned into an empty string before it reaches createResponse.
            BaseMethod.onSuccess(callback, methods.createResponse("success", data ?: ""))
        } else {
            BaseMethod.onFailure(
                callback,
                data = methods.createResponse("fail") { SwitchBindCheckErrorResponse(errorCode, data)(this) }
            )
        }
    }
}
