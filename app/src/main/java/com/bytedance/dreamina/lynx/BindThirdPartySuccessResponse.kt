package com.bytedance.dreamina.lynx

import org.json.JSONObject

/**
 * BindThirdParty success response
 */
internal fun BindThirdPartySuccessResponse(errorCode: Int, errorMessage: String): (JSONObject) -> Unit = { json: JSONObject ->
    json.put("error_code", errorCode)
    json.put("error_message", errorMessage)
}
