package com.bytedance.pippit.inputbox.widget

/**
 * Pluggable check of text input before it is submitted.
 */
interface TextAuditChecker {
    /**
     * Check whether the text input may be submitted.
     *
     * @param input Text input to check.
     * @return A [TextAuditCheckResult] with the outcome and optional message.
     */
    suspend fun check(input: TextAuditCheckInput): TextAuditCheckResult
}
