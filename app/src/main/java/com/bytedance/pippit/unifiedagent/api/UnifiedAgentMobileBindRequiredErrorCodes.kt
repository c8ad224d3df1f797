package com.bytedance.pippit.unifiedagent.api

internal object UnifiedAgentMobileBindRequiredErrorCodes {
    private const val CODE_13026 = "13026"

    fun isCode13026(value: Any?): Boolean = normalizeCode(value) == CODE_13026

    /** 13026 is the code for "bind a mobile number first"; the names the submit flows ask by. */
    fun isMobileBindRequired(value: Any?): Boolean = isCode13026(value)

    fun isMobileBindRequiredCode(value: Any?): Boolean = isCode13026(value)

    /**
     * Numbers are truncated to whole values, so 13026.0 gives "13026". Blank input and "0" both
     * give null.
     */
    fun normalizeCode(value: Any?): String? {
        val normalized = when (value) {
            is Number -> value.toLong().toString()
            is String -> value.trim()
            else -> value?.toString()?.trim().orEmpty()
        }
        return normalized.takeIf { it.isNotBlank() && it != "0" }
    }
}
