/*
 * Fills a status body with error code 991265 and an abort message for the third-party bind path.
 */
package com.bytedance.dreamina.lynx

import org.json.JSONObject

internal object PippitAccountMethodsRequestBindThirdPartyAbort : (JSONObject) -> Unit {
    override fun invoke(body: JSONObject) {
        body.apply {
            put("error_code", 991265)
            put("error_message", "Abort BindThirdParty due to ownership")
        }
    }
}
