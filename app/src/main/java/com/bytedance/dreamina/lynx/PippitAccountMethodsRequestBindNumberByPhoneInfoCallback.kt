/*
 * Turns the four-argument result of a phone-info bind request into a bridge callback reply. On
 * success it sends a success status whose body holds the code and message. On failure it sends a
 * fail status whose body also holds the SMS code key.
 */
package com.bytedance.dreamina.lynx

import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback

internal class PippitAccountMethodsRequestBindNumberByPhoneInfoCallback(
    private val callback: Callback,
    private val methods: PippitAccountMethods
) : (Boolean, Int, String?, String?) -> Unit {
    override fun invoke(isSuccess: Boolean, code: Int, message: String?, smsCodeKey: String?) {
        if (isSuccess) {
            BaseMethod.onSuccess(
                callback,
                methods.buildStatusJson(
                    "success",
                    body = PippitAccountMethodsRequestBindNumberByPhoneInfoSuccessBody(
                        code,
                        message
                    )
                )
            )
        } else {
            // A null smsCodeKey becomes an empty string, because the failure body takes a non-null
            // key.
            BaseMethod.onError(
                callback,
                data = methods.buildStatusJson(
                    "fail",
                    body = PippitAccountMethodsRequestBindNumberByPhoneInfoFailureBody(
                        code,
                        message,
                        smsCodeKey.orEmpty()
                    )
                )
            )
        }
    }
}
