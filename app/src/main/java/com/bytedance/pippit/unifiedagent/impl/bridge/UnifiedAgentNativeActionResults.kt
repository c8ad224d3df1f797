/*
 * Builds the JSON result objects for native actions on UnifiedAgentNativeActionRouter. Success
 * reports status "success" with the accepted action name under data. Failure reports status
 * "fail", its code and message, and accepted false.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import org.json.JSONObject

fun UnifiedAgentNativeActionRouter.successResult(action: String): JSONObject {
    return JSONObject().apply {
        put("status", "success")
        put(
            "data",
            JSONObject().apply {
                put("accepted", true)
                put("action", action)
            }
        )
    }
}

fun UnifiedAgentNativeActionRouter.failResult(
    code: String,
    message: String
): JSONObject {
    val errorCode = code
    val errorMessage = message
    return JSONObject().apply {
        put("status", "fail")
        // Each error field is written under both a snake_case and a camelCase key, so readers
        // using either spelling find it.
        put("error_code", errorCode)
        put("errorCode", errorCode)
        put("error_message", errorMessage)
        put("errorMessage", errorMessage)
        put(
            "data",
            JSONObject().apply {
                put("accepted", false)
            }
        )
    }
}
