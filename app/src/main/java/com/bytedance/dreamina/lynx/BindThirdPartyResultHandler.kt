package com.bytedance.dreamina.lynx

import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback

/**
 * Bind third party result handler: answers the callback with a success or fail response
 * carrying the error code and message.
 */
internal fun BindThirdPartyResultHandler(callback: Callback, methods: PippitAccountMethods): (Boolean, Int, String) -> Unit = { success: Boolean, errorCode: Int, errorMessage: String ->
    if (success) {
        // Even on success, the error code and message are passed back unchanged.
        BaseMethod.onSuccess(callback,
            methods.createResponse("success", block = BindThirdPartySuccessResponse(errorCode, errorMessage)))
    } else {
        // Failure reports the same two fields, under the "fail" status.
        BaseMethod.onFailure(callback,
            data = methods.createResponse("fail", block = BindThirdPartyFailResponse(errorCode, errorMessage)))
    }
}
