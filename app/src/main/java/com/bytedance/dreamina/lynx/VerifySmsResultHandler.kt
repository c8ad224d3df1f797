/*
 * Turns an SMS verification outcome into a success or failure callback over the bridge, building
 * each response with createResponse.
 */
package com.bytedance.dreamina.lynx

import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback

internal class VerifySmsResultHandler(
    private val callback: Callback,
    private val methods: PippitAccountMethods,
) : (Boolean, Int, String?) -> Unit {
    override fun invoke(success: Boolean, code: Int, message: String?) {
        // On success the message is passed as text, with null becoming an empty string. On
        // failure, VerifySmsFailureWriter adds the code and the message to the response instead.
        if (success) {
            BaseMethod.callbackSuccess(
                callback,
                methods.createResponse("success", message ?: "")
            )
        } else {
            BaseMethod.callbackFail(
                callback,
                data = methods.createResponse(
                    "fail",
                    writer = VerifySmsFailureWriter(code, message)
                )
            )
        }
    }
}
