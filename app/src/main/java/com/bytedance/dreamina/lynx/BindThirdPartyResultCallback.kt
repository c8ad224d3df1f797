/*
 * Turns a bind result into a bridge reply: methods builds a success or fail response, the code and
 * message are added, and it goes to onSuccess or onFailure.
 */
package com.bytedance.dreamina.lynx

import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback

class BindThirdPartyResultCallback(private val callback: Callback, private val methods: PippitAccountMethods) :
        Function3<Boolean, Int, String, Unit> {

    /**
     * Even on success, errorCode and errorMessage are still written into the response.
     */
    override fun invoke(success: Boolean, errorCode: Int, errorMessage: String) {
        if (success) {
            BaseMethod.onSuccess(callback, methods.createResponse("success") { BindThirdPartySuccessFunction(errorCode, errorMessage)(this) })
        } else {
            BaseMethod.onFailure(callback, data = methods.createResponse("fail") { BindThirdPartyFailFunction(errorCode, errorMessage)(this) })
        }
    }
}
