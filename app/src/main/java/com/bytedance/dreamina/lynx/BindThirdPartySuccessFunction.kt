/*
 * Fills a successful bind response object with the code and message reported with it.
 */
package com.bytedance.dreamina.lynx

import org.json.JSONObject

class BindThirdPartySuccessFunction(private val code: Int, private val message: String) : Function1<JSONObject, Unit> {

    override fun invoke(p1: JSONObject) {
        p1.putOpt("error_code", code)
        p1.putOpt("error_message", message)
    }
}
