/*
 * Writes the code and message of a successful phone-info bind into a status body, under the
 * error_code and error_message keys.
 */
package com.bytedance.dreamina.lynx

import org.json.JSONObject

internal class PippitAccountMethodsRequestBindNumberByPhoneInfoSuccessBody(
    private val code: Int,
    private val message: String?
) : (JSONObject) -> Unit {
    override fun invoke(body: JSONObject) {
        body.apply {
            put("error_code", code)
            put("error_message", message)
        }
    }
}
