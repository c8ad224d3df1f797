/*
 * Writes a failed phone-info bind result into a status body as error code, error message and SMS
 * code key.
 */
package com.bytedance.dreamina.lynx

import org.json.JSONObject

internal class PippitAccountMethodsRequestBindNumberByPhoneInfoFailureBody(
    private val code: Int,
    private val message: String?,
    private val smsCodeKey: String
) : (JSONObject) -> Unit {
    override fun invoke(body: JSONObject) {
        body.apply {
            put("error_code", code)
            // A null message removes error_message instead of storing null, as org.json put does
            // with null values.
            put("error_message", message)
            put("sms_code_key", smsCodeKey)
        }
    }
}
