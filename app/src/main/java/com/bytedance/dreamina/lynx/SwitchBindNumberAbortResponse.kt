/*
 * Fills a response with a fixed error code and message for aborting the SMS number switch.
 */
package com.bytedance.dreamina.lynx

import org.json.JSONObject

object SwitchBindNumberAbortResponse : Function1<JSONObject, Unit> {

    override fun invoke(p1: JSONObject) {
        p1.put("error_code", 991265)
        p1.put("error_message", "Abort SwitchBindNumberBySMS due to ownership")
    }
}
