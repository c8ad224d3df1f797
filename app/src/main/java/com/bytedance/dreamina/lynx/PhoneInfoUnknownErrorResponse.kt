package com.bytedance.dreamina.lynx

import org.json.JSONObject

/**
 * Phone info unknown error response - business fields at root level
 */
internal fun PhoneInfoUnknownErrorResponse(): (JSONObject) -> Unit = { json: JSONObject ->
    json.put("error_code", 876543210)
    Unit
}
