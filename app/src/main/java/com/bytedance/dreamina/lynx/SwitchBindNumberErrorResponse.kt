/*
 * Builds a failed switch-number reply from the SDK error code and response, including any
 * sms_code_key the server returned.
 */
package com.bytedance.dreamina.lynx

import com.bytedance.sdk.account.api.call.MobileApiResponse
import com.bytedance.sdk.account.mobile.query.ChangeMobileNumQueryObj
import org.json.JSONObject

class SwitchBindNumberErrorResponse(
    private val errorCode: Int,
    private val response: MobileApiResponse<ChangeMobileNumQueryObj>?
) : Function1<JSONObject, Unit> {

    override fun invoke(p1: JSONObject) {
        p1.putOpt("error_code", errorCode)
        p1.putOpt("error_message", response?.apiError)
        // Any null or missing step in this chain yields an empty string, so sms_code_key is always
        // present.
        p1.putOpt("sms_code_key", response?.queryObj?.jsonResult?.optJSONObject("data")?.optString("sms_code_key") ?: "")
    }
}
