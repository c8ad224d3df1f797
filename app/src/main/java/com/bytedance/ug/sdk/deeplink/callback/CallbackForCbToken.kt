/*
 * Reports either a successful API response string or an error code with a message.
 */
package com.bytedance.ug.sdk.deeplink.callback

interface CallbackForCbToken {
    fun onSuccess(apiResponse: String)
    fun onError(errorCode: Int, msg: String)
}
