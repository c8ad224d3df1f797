/*
 * Fetches phone info through the broker-provided SMS bind operation and answers the Lynx callback
 * with a "success" or "fail" response, whose fields each PhoneInfo response block fills in.
 */
package com.bytedance.dreamina.lynx

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.ISMSBindOperation
import com.bytedance.dreamina.entity.PhoneInfo
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback

/**
 * Phone info handler
 */
internal suspend fun handlePhoneInfo(
    callback: Callback,
    methods: PippitAccountMethods,
) {
    // Takes the first registered ISMSBindOperation and casts it.
    val operation = Broker.getInstance().with(ISMSBindOperation::class.java).first() as ISMSBindOperation
    val info = operation.fetchPhoneInfo()
    // A result that is neither Success nor Fail gets a fail response holding only an error code.
    when (info) {
        is PhoneInfo.Success ->
            BaseMethod.onSuccess(callback, methods.createResponse("success", block = PhoneInfoSuccessResponse(info)))
        is PhoneInfo.Fail ->
            BaseMethod.onFailure(callback, data = methods.createResponse("fail", block = PhoneInfoFailResponse(info)))
        else ->
            BaseMethod.onFailure(callback, data = methods.createResponse("fail", block = PhoneInfoUnknownErrorResponse()))
    }
}
