package com.bytedance.dreamina.lynx

import org.json.JSONObject

/**
 * Logout response - handles both success and failure cases; null values are left out
 */
internal fun LogoutResponse(errorCode: Int?, errorMessage: String?): (JSONObject) -> Unit = { json: JSONObject ->
    json.putOpt("error_code", errorCode)
    json.putOpt("error_message", errorMessage)
}
