/*
 * Reports success to the bridge callback with a response that createResponse builds using
 * ConfirmFalseResponseWriter, so isConfirm is false; invoke always returns true.
 */
package com.bytedance.dreamina.lynx

import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback

internal class ConfirmFalseSuccessCallback(
    private val callback: Callback,
    private val methods: PippitAccountMethods,
) : () -> Boolean {
    override fun invoke(): Boolean {
        BaseMethod.callbackSuccess(
            callback,
            methods.createResponse("success", writer = ConfirmFalseResponseWriter)
        )
        return true
    }
}
