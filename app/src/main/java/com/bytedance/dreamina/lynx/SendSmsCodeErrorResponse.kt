/*
 * Sets a fixed error code on a response object, with no message.
 */
package com.bytedance.dreamina.lynx

import org.json.JSONObject

object SendSmsCodeErrorResponse : Function1<JSONObject, Unit> {

    override fun invoke(p1: JSONObject) {
        p1.putOpt("error_code", 876543210)
    }
}
