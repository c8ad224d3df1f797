package com.bytedance.pippit.inputbox.marketing

/**
 * A category chip of the marketing creative panel.
 */
data class MarketingCreativeCategory(
    val id: String,
    val title: String,
)
