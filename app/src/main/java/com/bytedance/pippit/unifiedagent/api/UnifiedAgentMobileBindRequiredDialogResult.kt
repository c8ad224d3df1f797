/*
 * Reports the outcome of the mobile-bind prompt and turns it into a JSONObject for the caller.
 */
package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

data class UnifiedAgentMobileBindRequiredDialogResult(
    val action: String,
    val openedSchema: Boolean,
    val errorMessage: String? = null,
) {
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("action", action)
            put("openedSchema", openedSchema)
            // A null or blank message is left out, so the key is absent rather than empty.
            errorMessage?.takeIf { it.isNotBlank() }?.let { put("errorMessage", it) }
        }
    }

    companion object
}
