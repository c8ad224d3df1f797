package com.bytedance.pippit.inputbox.widget

/**
 * Outcome of a text audit check.
 *
 * @param passed    Whether the check passed.
 * @param message   Optional message describing the outcome.
 */
data class TextAuditCheckResult(
    val passed: Boolean,
    val message: String? = null,
)
