/*
 * Read-only snapshot of prompt text with its template baseline, origin, and the user-edit and
 * rewrite flags.
 */
package com.bytedance.pippit.inputbox.marketing

data class MarketingPromptDraft(
    val text: String,
    val templateBaseline: String?,
    val origin: MarketingPromptOrigin,
    val userEdited: Boolean,
    val rewriteApplied: Boolean,
    val originalBeforeRewrite: String?
)
