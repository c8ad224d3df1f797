package com.bytedance.dreamina.lynx

import org.json.JSONObject

/**
 * BindThirdParty fail response
 */
internal fun BindThirdPartyFailResponse(errorCode: Int, errorMessage: String): (JSONObject) -> Unit = { json: JSONObject ->
    json.put("error_code", errorCode)
    json.put("error_message", errorMessage)
}
