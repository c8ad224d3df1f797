/*
 * Adds the error code and message for a failed switch-bind check; putOpt omits a null message.
 */
package com.bytedance.dreamina.lynx

import org.json.JSONObject

class SwitchBindCheckErrorResponse(
    private val errorCode: Int,
    private val errorMessage: String?
) : Function1<JSONObject, Unit> {

    override fun invoke(p1: JSONObject) {
        p1.putOpt("error_code", errorCode)
        p1.putOpt("error_message", errorMessage)
    }
}
