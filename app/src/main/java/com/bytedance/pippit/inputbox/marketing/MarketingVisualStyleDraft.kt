/*
 * Pairs a chosen visual style id with the name shown for it.
 */
package com.bytedance.pippit.inputbox.marketing

data class MarketingVisualStyleDraft(
    val styleId: String,
    val displayName: String,
)
