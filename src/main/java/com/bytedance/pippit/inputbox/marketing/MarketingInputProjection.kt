package com.bytedance.pippit.inputbox.marketing

/**
 * Every field is required. Only the three drafts may be null.
 */
data class MarketingInputProjection(
    val template: MarketingTemplateDraft?,
    val hook: MarketingHookDraft?,
    val visualStyle: MarketingVisualStyleDraft?,
    val prompt: String,
    val blockingMaterialCount: Int,
    val hasMarketingContext: Boolean,
    val replaceableResourceIds: Set<String>,
)
