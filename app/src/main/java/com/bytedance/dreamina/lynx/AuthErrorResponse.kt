package com.bytedance.dreamina.lynx

import com.bytedance.dreamina.account.AuthResult
import org.json.JSONObject

/**
 * Auth error response handler - called from onError callback
 */
internal fun AuthErrorResponse(result: AuthResult): (JSONObject) -> Unit = { json: JSONObject ->
    json.put("error_code", result.errorCode)
    json.put("error_message", result.errorMsg)
}
