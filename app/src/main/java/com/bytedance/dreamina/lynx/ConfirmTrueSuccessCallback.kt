/*
 * Reports success to the bridge callback with a response that createResponse builds using
 * ConfirmTrueResponseWriter, so isConfirm is true; invoke always returns true.
 */
package com.bytedance.dreamina.lynx

import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback

internal class ConfirmTrueSuccessCallback(
    private val callback: Callback,
    private val methods: PippitAccountMethods,
) : () -> Boolean {
    override fun invoke(): Boolean {
        BaseMethod.callbackSuccess(
            callback,
            methods.createResponse("success", writer = ConfirmTrueResponseWriter)
        )
        return true
    }
}
