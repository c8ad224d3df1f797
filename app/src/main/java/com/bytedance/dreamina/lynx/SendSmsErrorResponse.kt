/*
 * Copies an SMS send error code and message into a response object; putOpt leaves out
 * error_message when it is null.
 */
package com.bytedance.dreamina.lynx

import org.json.JSONObject

class SendSmsErrorResponse(private val errorCode: Int,  private val errorMessage: String?) :
    Function1<JSONObject, Unit> {

    override fun invoke(p1: JSONObject) {
        p1.putOpt("error_code", errorCode)
        p1.putOpt("error_message", errorMessage)
    }
}
