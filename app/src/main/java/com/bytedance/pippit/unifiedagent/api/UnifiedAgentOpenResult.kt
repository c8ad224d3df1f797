/*
 * Describes the outcome of an open attempt and serialises it into a status object. The target and
 * fallback flag are nested under data, and the error fields sit at the root with snake_case keys.
 * The factories build the two success targets and a failure that has no target.
 */
package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

/**
 * Result of opening the unified agent, serialised by [toJson].
 */
data class UnifiedAgentOpenResult(
    val status: String,
    val target: String? = null,
    val fallback: Boolean = false,
    val errorCode: String? = null,
    val errorMessage: String? = null,
) {
    fun toJson(): JSONObject = JSONObject().apply {
        put("status", status)
        // Without a target no data object is written, so a fallback flag on its own never appears
        // in the JSON.
        if (target != null) {
            put("data", JSONObject().apply {
                put("target", target)
                if (fallback) put("fallback", true)
            })
        }
        if (errorCode != null) put("error_code", errorCode)
        if (errorMessage != null) put("error_message", errorMessage)
    }

    companion object {
        fun createNativeShell(): UnifiedAgentOpenResult =
            UnifiedAgentOpenResult(status = "success", target = "native_shell")

        /** Success result with the `native_direct_generation` target. */
        fun createNativeDirect(): UnifiedAgentOpenResult =
            UnifiedAgentOpenResult(status = "success", target = "native_direct_generation")

        /**
         * A failure carries no target, so its JSON holds only status, error_code and
         * error_message.
         */
        fun createFailure(errorCode: String, errorMessage: String): UnifiedAgentOpenResult =
            UnifiedAgentOpenResult(
                status = "fail",
                errorCode = errorCode,
                errorMessage = errorMessage,
            )
    }
}
