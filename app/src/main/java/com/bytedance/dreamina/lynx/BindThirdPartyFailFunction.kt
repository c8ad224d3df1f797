/*
 * Fills a failed bind response object with the error code and message under fixed keys.
 */
package com.bytedance.dreamina.lynx

import org.json.JSONObject

class BindThirdPartyFailFunction(private val code: Int, private val message: String) : Function1<JSONObject, Unit> {

    override fun invoke(p1: JSONObject) {
        p1.putOpt("error_code", code)
        p1.putOpt("error_message", message)
    }
}
