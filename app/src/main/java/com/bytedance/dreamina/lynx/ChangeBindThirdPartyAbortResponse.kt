package com.bytedance.dreamina.lynx

import org.json.JSONObject

/**
 * Change BindThirdParty abort response
 */
internal fun ChangeBindThirdPartyAbortResponse(): (JSONObject) -> Unit = { json: JSONObject ->
    json.put("error_code", 991265)
    json.put("error_message", "Abort BindThirdParty due to ownership")
}
