/*
 * Fills a failed SMS bind status body from the error code and the response, which may be null.
 */
package com.bytedance.dreamina.lynx

import com.bytedance.sdk.account.api.call.MobileApiResponse
import com.bytedance.sdk.account.mobile.query.BindMobileQueryObj
import org.json.JSONObject

internal class PippitAccountMethodsRequestBindNumberBySmsErrorBody(
    private val code: Int,
    private val response: MobileApiResponse<BindMobileQueryObj>?
) : (JSONObject) -> Unit {
    override fun invoke(body: JSONObject) {
        body.apply {
            putOpt("error_code", code)
            putOpt("error_message", response?.h)
            // Any null in the chain, or a missing key, leaves an empty string, so sms_code_key is
            // always written.
            putOpt("sms_code_key", response?.n?.n?.optJSONObject("data")?.optString("sms_code_key") ?: "")
        }
    }
}
