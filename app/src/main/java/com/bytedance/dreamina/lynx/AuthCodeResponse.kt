package com.bytedance.dreamina.lynx

import com.bytedance.dreamina.account.AuthResult
import org.json.JSONObject

/**
 * Auth code response handler - called from onSuccess callback
 */
internal fun AuthCodeResponse(result: AuthResult): (JSONObject) -> Unit = { json: JSONObject ->
    json.put("auth_code", result.accessAuth)
}
