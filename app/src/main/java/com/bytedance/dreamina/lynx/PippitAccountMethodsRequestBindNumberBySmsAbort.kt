/*
 * Fills a status body with error code 991265 and an abort message for the SMS bind path.
 */
package com.bytedance.dreamina.lynx

import org.json.JSONObject

internal object PippitAccountMethodsRequestBindNumberBySmsAbort : (JSONObject) -> Unit {
    override fun invoke(body: JSONObject) {
        body.apply {
            put("error_code", 991265)
            put("error_message", "Abort BindNumberBySMS due to ownership")
        }
    }
}
