/*
 * Pairs the final prompt content with an originContent that may be null.
 */
package com.bytedance.pippit.inputbox.marketing

data class MarketingFinalPrompt(
    val content: String,
    val originContent: String?,
)
